/*
 * Pairs a shop with a URL; as a plain class it compares by reference.
 */
package com.lorvitec.nicefluzo.domain.model

class HelpCenterConfig (var shop: String,
                        var url: String)
