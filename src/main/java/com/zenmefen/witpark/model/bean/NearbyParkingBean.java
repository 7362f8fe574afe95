/*
 * An empty Serializable type that declares no fields or methods.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class NearbyParkingBean implements Serializable {
}
