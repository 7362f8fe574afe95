/*
 * Empty class with no fields, so an instance signals only by its type.
 */
package com.zenmefen.witpark.event;

public class DataSynEvent5 {


}
