/*
 * Turns a three-element string array into a SupportMessageBody.
 */
package com.lorvitec.nicefluzo.data.entity.mappers;

import com.lorvitec.nicefluzo.data.request.SupportMessageBody;

import javax.inject.Inject;

public class SupportMessageDataMapper implements DataMapper<String[], SupportMessageBody>{

    @Inject
    public SupportMessageDataMapper() { }

    @Override
    public SupportMessageBody map(String[] value) {
        // Joins elements 0 and 1 with a colon, e.g. {"Billing","Refund","Hi"} gives
        // "Billing:Refund" and "Hi".
        return new SupportMessageBody(value[0] + ":" + value[1], value[2]);
    }

}
