/*
 * Holds a type number, an optional header and an optional transaction.
 */
package com.brividex.npgt.datasource

import com.brividex.npgt.api.model.transaction.Transaction

data class TransactionSource(
    var type: Int = 0,
    var header: String? = null,
    var transaction: Transaction? = null
)
