package com.lorvitec.nicefluzo.domain.model.specialdevices
