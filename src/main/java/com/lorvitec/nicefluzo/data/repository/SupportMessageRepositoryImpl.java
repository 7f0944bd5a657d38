/*
 * Sends a support message by packing the subject, sub-subject and message into a string array,
 * mapping that array to a SupportMessageBody and handing the body to the private cloud data store.
 * Both collaborators arrive through the injected constructor and are never replaced.
 */
package com.lorvitec.nicefluzo.data.repository;

import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.entity.mappers.DataMapper;
import com.lorvitec.nicefluzo.data.entity.mappers.SupportMessageDataMapper;
import com.lorvitec.nicefluzo.data.request.SupportMessageBody;
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;

import javax.inject.Inject;

public class SupportMessageRepositoryImpl implements SupportMessageRepository {
    private final PrivateCloudDataStore privateCloudDataStore;
    /**
     * Held through the generic interface; the constructor accepts only the concrete
     * SupportMessageDataMapper, so injection always supplies that mapper.
     */
    private final DataMapper<String[], SupportMessageBody> dataMapper;

    @Inject
    public SupportMessageRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                        SupportMessageDataMapper dataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.dataMapper = dataMapper;
    }

    @Override
    public boolean sendSupportMessage(String subject, String subSubject, String message) {
        // The array order must stay subject, sub-subject, message, because the mapper reads by index.
        // The result is whatever the data store reports.
        return privateCloudDataStore.sendSupportMessage(dataMapper.map(new String[]{subject, subSubject, message}));
    }
}
