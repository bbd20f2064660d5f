/*
 * Holds a type number plus an optional contact, beneficiary and header text for one item.
 */
package com.brividex.npgt.datasource

import com.brividex.npgt.api.model.contacts.Beneficiary
import com.brividex.npgt.api.model.contacts.Contact

data class ContactAndBeneficiarySource(
    var type: Int = 0,
    var contact: Contact? = null,
    var beneficiary: Beneficiary? = null,
    var header: String? = null
)
