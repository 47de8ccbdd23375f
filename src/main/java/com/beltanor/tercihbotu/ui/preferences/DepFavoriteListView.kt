/*
 * Results a favorite-list screen receives from DepFavoriteListPresenter: a loaded page, or a load
 * or delete outcome.
 */
package com.beltanor.tercihbotu.ui.preferences

import com.beltanor.tercihbotu.Base.BaseView
import com.beltanor.tercihbotu.model.PreferencesList.DepFavoriteList

interface DepFavoriteListView : BaseView {
    fun onDepFavoriteListGet(list : List<DepFavoriteList>)
    fun onDepFavoriteListGetFail()
    fun onDepFavoriteListDeleted()
    fun onDepFavoriteListDeleteFail()
}
