package com.brividex.npgt.lib

import com.brividex.npgt.api.model.CursorItem
import com.brividex.npgt.api.model.timeline.Timeline
import com.brividex.npgt.api.model.transaction.TransactionAndLabel
import com.brividex.npgt.datasource.CursorSource

/**
 * Used as a helper library to make it easier to group paged ArrayLists.
 */
class CursorHelper<M> {

    private val mCursorSource = ArrayList<CursorSource<M>>()
    private var mLoading: Boolean = false
    private var mLastItem: Int = 0

    /**
     * Counts refreshes, so that a page asked for before one can be told apart when it arrives.
     */
    var generation: Int = 0
        private set

    val isLoading: Boolean
        get() = mLoading

    fun get(): ArrayList<CursorSource<M>> = mCursorSource

    /**
     * Only Timeline and TransactionAndLabel elements are converted; elements of any other type are
     * dropped without error.
     */
    private fun <O> convert(items: List<O>): List<CursorItem<M>> {
        if (items.isEmpty())
            return emptyList()
        return mutableListOf<CursorItem<M>>().apply {
            items.forEach {
                when (it) {
                    is Timeline -> add(CursorItem(it.items, it.label) as CursorItem<M>)
                    is TransactionAndLabel -> add(CursorItem(it.items, it.label) as CursorItem<M>)
                }
            }
        }
    }

    /**
     * @param position position to insert the new item
     * @param item Cursor represented item
     * @param doAfter callback when operation is successful.
     */
    fun add(position: Int, item: CursorSource<M>, doAfter: (() -> Unit)? = null) {
        mCursorSource.add(position, item)
        doAfter?.invoke()
    }

    /**
     * @param position position of the item to replace
     * @param item Cursor represented item
     * @param doAfter callback when operation is successful.
     */
    fun change(position: Int, item: CursorSource<M>, doAfter: (() -> Unit)? = null) {
        mCursorSource[position] = item
        doAfter?.invoke()
    }

    /**
     * Add new paged list to Cursor-represented list
     *
     * @param doAfter callback when operation is successful.
     */
    fun <O> add(input: List<O>, refresh: Boolean = false, doAfter: (() -> Unit)? = null) {
        val converted = convert(input)
        val metaData: MutableList<CursorSource<M>> = mutableListOf()
        // After a refresh the list is empty, so the first branch runs and every group gets its own
        // LABEL row.
        if (refresh) {
            mCursorSource.clear()
            generation++
        }
        if (mCursorSource.isEmpty()) {
            converted.forEach { responseItem ->
                metaData.add(with(responseItem) { CursorSource(LABEL, label) })
                responseItem.items.forEach {
                    metaData.add(CursorSource(ITEM, model = it))
                }
            }
        } else {
            // Computed once, so any group in this page whose label equals the current last label
            // is appended without a header. For example, if the list ends under "A" and the page
            // holds groups "A" and "B", the "A" items continue the existing section and only "B"
            // gets a LABEL row.
            val lastLabel = lastLabel()
            converted.forEach { responseItem ->
                if (lastLabel != responseItem.label)
                    metaData.add(with(responseItem) { CursorSource(LABEL, label) })
                responseItem.items.forEach {
                    metaData.add(CursorSource(ITEM, model = it))
                }
            }
        }
        mCursorSource.addAll(metaData)
        doAfter?.invoke()
    }

    /**
     * Get last label from Cursor represented list
     */
    private fun lastLabel(): String? {
        // Scans the whole list on each call; returns null when no LABEL row exists.
        val labels = mCursorSource.filter { it.type == LABEL }
        if (labels.isEmpty())
            return null
        return labels.last().label
    }

    /**
     * Add a loading indicator to the last part of the cursor.
     */
    fun addProgress(doAfter: ((lastItem: Int) -> Unit)? = null) {
        mLoading = true
        mCursorSource.add(CursorSource(PROGRESS))
        // Records the index of the progress row. removeProgress deletes whatever row is at this
        // index, so it relies on that row not having moved.
        mLastItem = mCursorSource.size - 1
        doAfter?.invoke(mLastItem)
    }

    /**
     * Remove loading indicator from the last part of the cursor.
     *
     * @param doAfter you could call it after operation is completed.
     */
    fun removeProgress(doAfter: ((lastItem: Int) -> Unit)? = null) {
        mLoading = false
        // If the list has shrunk to this index or below, or the row there is no longer the progress
        // row (for example after a refresh), nothing is removed and doAfter is not called.
        if (mCursorSource.size > mLastItem && mCursorSource[mLastItem].type == PROGRESS) {
            mCursorSource.removeAt(mLastItem)
            doAfter?.invoke(mLastItem)
        }
    }

    companion object {
        const val LABEL = 2
        const val ITEM = 1
        const val PROGRESS = 3
    }
}
