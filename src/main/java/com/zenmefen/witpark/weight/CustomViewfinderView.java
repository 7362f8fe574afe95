/*
 * A class with no members; it holds no state and draws nothing.
 */
package com.zenmefen.witpark.weight;

public class CustomViewfinderView {}
