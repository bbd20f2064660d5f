package com.brividex.npgt.ui.view.sheetoption

/**
 * Hooks that a SheetOptionAdapter subclass uses to fill rows and match search queries.
 */
interface SheetOptionAdapterContract<T> {
    fun onBindHolder(holder: SheetOptionAdapter<T>.SheetOptionHolder, option: T, position: Int)
    fun onSearch(option: T, query: CharSequence): Boolean
}
