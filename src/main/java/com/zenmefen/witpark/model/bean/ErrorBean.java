/*
 * Holds one message string, read and written directly.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {

    public String retMsg;
}
