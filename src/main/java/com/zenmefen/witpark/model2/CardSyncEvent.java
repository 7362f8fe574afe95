package com.zenmefen.witpark.model2;

/**
 * Has no fields or methods, so every instance carries identical state.
 */
public class CardSyncEvent {


}
