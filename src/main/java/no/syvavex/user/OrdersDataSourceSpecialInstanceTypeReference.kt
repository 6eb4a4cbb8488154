/*
 * Kodein type token for VMPServiceHelper, through which OrdersDataSource looks up its service
 * helper.
 */
package no.syvavex.user

import com.github.salomonbrys.kodein.TypeReference
import no.syvavex.hybris.VMPServiceHelper

class OrdersDataSourceSpecialInstanceTypeReference: TypeReference<VMPServiceHelper>()
