/*
 * Converts a PanelistResponse from the network layer into a domain Panelist.
 */
package com.lorvitec.nicefluzo.data.entity.mappers;

import com.lorvitec.nicefluzo.data.response.PanelistResponse;
import com.lorvitec.nicefluzo.domain.model.Panelist;

import javax.inject.Inject;

public class UserEntityDataMapper implements DataMapper<PanelistResponse, Panelist> {

    @Inject
    public UserEntityDataMapper() { }

    @Override
    public Panelist map (PanelistResponse panelistResponse) {
        // A null response maps to null instead of throwing; otherwise six fields are copied in
        // order, and the last Panelist argument is always null.
        return panelistResponse != null ?
                new Panelist(panelistResponse.getId(),
                        panelistResponse.getName(),
                        panelistResponse.getGender(),
                        panelistResponse.getPoints(),
                        panelistResponse.getLocale(),
                        panelistResponse.getShop(),
                        null) : null;
    }

}
