/*
 * Runs onGranted at once when hasPermissions reports the permissions held. Otherwise, unless any
 * of them was recorded as asked before, it requests them and shows an explanation dialog, then
 * routes the result to one of three callbacks. Recorded permissions go straight to onDenied with
 * no new request.
 */
package core.library.com.widget.selgridView

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.store.android.biz.utils.permissions.RxPermissions

object PermissionsUtils {
    /**
     * 动态申请权限
     */
    fun handleRequestPermissions(
        anyObj: FragmentActivity,
        permissions: Array<String>,
        desc: String,
        title: String,
        fragmentManager: FragmentManager,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null,
        onDeniedWithoutRequest: (() -> Unit)? = null
    ) {
        if (RxPermissions(anyObj).hasPermissions(*permissions)) {
            onGranted()
        } else {
            var mpd: MessagePermissionsDialog? = MessagePermissionsDialog(title, desc)
            if (!getHasePermissions(*permissions)) {
                // The first result dismisses the dialog. Either denial branch records the
                // permissions, so later calls skip the request.
                RxPermissions(anyObj).requestEachCombined(*permissions).subscribe { permission ->
                    mpd?.dismiss()
                    when {
                        !permission.denied && permission.granted -> {
                            onGranted()
                        }
                        permission.denied && !permission.granted -> {
                            setHasePermissions(*permissions)//记录被拒绝的权限
                            onDenied?.invoke()
                        }
                        !permission.denied && !permission.granted -> {
                            setHasePermissions(*permissions)
                            onDeniedWithoutRequest?.invoke()
                        }
                        else -> {
                            Log.e("=======", "权限else" + permission)
                        }
                    }
                }
                // Shown after the subscription is set up; the callback above dismisses it.
                mpd?.show(fragmentManager)
            } else {
                onDenied?.invoke()
            }
        }
    }
}
