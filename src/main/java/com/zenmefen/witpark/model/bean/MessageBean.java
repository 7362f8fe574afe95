/*
 * Wraps one int message type, which reads 0 until setMessageTypes is called.
 */
package com.zenmefen.witpark.model.bean;

public class MessageBean {

    /**
     * messageTypes : 1
     */


    private int messageTypes;


    public int getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(int messageTypes) {
        this.messageTypes = messageTypes;
    }

}
