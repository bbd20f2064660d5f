/*
 * Declares an empty class with no fields or methods.
 */
package com.brividex.npgt.api.model.contests.mtnSme

class ContestExternalSyntheticBackport0
