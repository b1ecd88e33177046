/*
 * Requests runtime permissions through a headless RequestFragment that is added once per
 * FragmentManager under the tag RxPermissions. requestEachCombined looks the fragment up only on
 * subscription, gets one Observable per permission, waits for all of them and folds them into one
 * Permission. Already granted names emit at once. Others share one PublishSubject per name, which
 * onRequestPermissionsResult completes and removes. The constructors pass the manager and context
 * as lambdas, so they are read at request time.
 */
package com.store.android.biz.utils.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * 描述: 运行时权限申请(RxJava 2), 借一个无界面的 Fragment 接收系统回调
 */
class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager,
                                        private val context: () -> Context) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager }, { activity })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager }, { fragment.requireContext() })

    private var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /**
     * Every name must be granted; with no arguments, all() on an empty array returns true.
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        val ctx = context()
        return permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * 申请全部权限, 合并为一个结果: 全部授予才算 granted, 任一可再申请即 shouldShowRequestPermissionRationale
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> {
        // toList waits until every inner Observable completes. For example, CAMERA granted and
        // storage refused with rationale gives granted false and rationale true. Names are joined
        // in emission order, so already granted ones come first.
        return Observable.defer { requestFragment().request(arrayOf(*permissions), logging) }
                .toList()
                .map { list ->
                    Permission(list.joinToString(", ") { it.name }, list.all { it.granted },
                            list.any { it.shouldShowRequestPermissionRationale })
                }
                .toObservable()
    }

    private fun requestFragment(): RequestFragment {
        val fm = fragmentManager()
        // Reuses a fragment already added under the tag, so repeated requests share one set of
        // pending subjects.
        var fragment = fm.findFragmentByTag(TAG) as RequestFragment?
        if (fragment == null) {
            fragment = RequestFragment()
            // commitNow attaches the fragment at once, because request calls requireContext and
            // requestPermissions straight after.
            fm.beginTransaction().add(fragment, TAG).commitNow()
        }
        return fragment
    }

    class RequestFragment : Fragment() {

        /**
         * Pending requests keyed by permission name; an entry lives from the request until its
         * result arrives.
         */
        private val subjects = HashMap<String, PublishSubject<Permission>>()

        fun request(permissions: Array<String>, logging: Boolean): Observable<Permission> {
            val results = ArrayList<Observable<Permission>>()
            val toRequest = ArrayList<String>()
            for (name in permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(Permission(name, true, false)))
                } else {
                    // If a name is already pending, its subject is reused and the name is not
                    // requested again, so both callers receive the same result.
                    val subject = subjects[name] ?: PublishSubject.create<Permission>().also {
                        subjects[name] = it
                        toRequest.add(name)
                    }
                    results.add(subject)
                }
            }
            if (toRequest.isNotEmpty()) {
                if (logging) Log.d(TAG, "requestPermissions $toRequest")
                // All names not yet pending are requested together under REQUEST_CODE 42.
                requestPermissions(toRequest.toTypedArray(), REQUEST_CODE)
            }
            // The merged stream completes only after every inner Observable completes.
            return Observable.merge(results)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Results for other request codes belong to other callers and are ignored.
            if (requestCode != REQUEST_CODE) return
            for (i in permissions.indices) {
                // Removing the subject first means a later request for the same name asks the
                // system again.
                val subject = subjects.remove(permissions[i]) ?: continue
                // A missing grant entry, such as an empty array from an interrupted request,
                // counts as not granted.
                val granted = i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED
                // The rationale flag read after the user's answer tells a refusal that can be
                // asked again apart from one that cannot.
                subject.onNext(Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])))
                subject.onComplete()
            }
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
        private const val REQUEST_CODE = 42
    }
}
