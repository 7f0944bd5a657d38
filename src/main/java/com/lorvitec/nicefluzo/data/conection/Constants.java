/*
 * Holds one shared string constant, INSTALLATION_ID, for other classes to reference.
 */
package com.lorvitec.nicefluzo.data.conection;

public class Constants {

    public static final String INSTALLATION_ID = "appId";
}
