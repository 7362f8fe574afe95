package com.zenmefen.witpark.ui.presenter;

/**
 * 停车中 record of a car on the home page: the same call as ParkingDetailPresenter, under the name
 * the injector provides.
 */
public class ParkingPresenter2 extends ParkingDetailPresenter {
}
