@file:JvmName("BaseActivityKt")

package com.velrolor.ilook_player.ui.core

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The lambda returns the transaction to commit, so chained calls fit directly.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

/**
 * No-op when the activity is null or not a BaseActivity.
 */
inline fun Activity?.base(block: BaseActivity.() -> Unit) {
    (this as? BaseActivity)?.block()
}
