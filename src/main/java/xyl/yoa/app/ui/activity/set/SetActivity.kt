/*
 * A settings screen that shows the app's cache size, sends each row tap to another screen, an
 * in-app web page or a server call, and handles logout, account cancellation and cache clearing.
 * The cache size shown after each clearing comes from the same recursive walk over the cache
 * directory that fills it at startup. Logout runs one fixed sequence inside a network scope: it
 * reports online time, closes the chat connection, removes push registration, calls the server and
 * only then clears the local user.
 */
package xyl.yoa.app.ui.activity.set

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.formatByte
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.toast
import xyl.yoa.app.MApplication
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.cancelUser
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.kefuPhone
import xyl.yoa.app.api.logOut
import xyl.yoa.app.api.onlineTime
import xyl.yoa.app.databinding.ActivitySetBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showOneConfirmDialog
import xyl.yoa.app.ui.activity.school.AuthenticationActivity
import xyl.yoa.app.ui.activity.school.AuthenticationSuccessActivity
import xyl.yoa.app.utils.OnlineTimeManagerKtNew
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.xmpp.XmppConnectionUtils
import java.io.File

class SetActivity : BaseActivity<ActivitySetBinding>() {

    var userAgreement: String? = null
    var privacyAgreement: String? = null

    override fun getViewBinding(): ActivitySetBinding =
        ActivitySetBinding.inflate(layoutInflater)

    override fun initView() {
        // Shows the total bytes under the cache directory, formatted for display by formatByte.
        binding.tvClearNumber.text = formatByte(getCacheSize(this))
    }

    override fun onClick() {
        binding.tvAuthentication.onClick {
            scopeNetLife {
                // A null data field in the auth info response sends the user to the authentication
                // form; any non-null data opens the success page instead.
                if (getUserAuthInfo()?.data == null) {
                    startActivity(
                        Intent(
                            this@SetActivity,
                            AuthenticationActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            this@SetActivity,
                            AuthenticationSuccessActivity::class.java
                        )
                    )
                }
            }
        }

        binding.tvBlack.onClick {
            startActivity(Intent(this, BlackListActivity::class.java))
        }

        binding.tvAuth.onClick {
            startActivity(Intent(this, FriendAuthActivity::class.java))
        }
        binding.tvNotice.onClick {
            startActivity(Intent(this, NewMessageSetActivity::class.java))
        }

        binding.tvAbout.onClick {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.tvBank.onClick {
            startActivity(Intent(this, BankListActivity::class.java))
        }
        binding.tvUser.onClick {
            // Each agreement row opens WebActivityNew with a "title" and a "url" extra.
            start(WebActivityNew::class.java) {
                putExtra("title", "用户服务协议")
                putExtra("url", "https://campus-portal.example/%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html")
            }
        }
        binding.tvPrivacyAgreement.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "隐私政策")
                putExtra("url", "https://campus-portal.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
            }
        }
        binding.tvLogout.onClick {
            scopeNet {
                // The session start time is read from the "tongji" preferences under "time1", with
                // an empty string if nothing was stored, and paired with the current time
                // formatted by TimeUtils.
                val time1: String =
                    SPUtils.getInstance("tongji").getString("time1", "")
                val time2: String =
                    TimeUtils.millis2String(System.currentTimeMillis())
                onlineTime(time1 ,time2)
                XmppConnectionUtils.getInstance().closeConnection()
                JPushInterface.stopPush(MApplication.get())
                // The push alias is removed using the current user's id, so this step runs before
                // UserManager.logout in the sequence.
                JPushInterface.deleteAlias(MApplication.get(), UserManager.get()?.userId!!)
                logOut()
                UserManager.logout(this@SetActivity)
                OnlineTimeManagerKtNew.getInstance().appWillResignActive()
            }
        }

        binding.tvTel.onClick {
            scopeNet {
                // The support phone number is fetched first, and the dialog text is built from the
                // response's phone field.
                showOneConfirmDialog(
                    "联系方式：" + kefuPhone().data!!.phone
                ) {
                    scopeNetLife {

                    }
                }

            }
        }
        binding.tvClear.onClick {
            // Passing false removes everything inside the cache directory but keeps the directory
            // itself. The label is then recomputed from disk, so it shows 0 bytes only if every
            // file was actually deleted.
            deleteFolderFile(cacheDir.absolutePath, false)
            binding.tvClearNumber.text = formatByte(getCacheSize(this@SetActivity))
            toast("缓存数据清理成功")
        }
        binding.tvCancel.onClick {
            showClearConfirmDialog(
                "确定要注销账号么？"
            ) {
                // The server cancellation call runs before the local logout, in the same order as
                // the logout row.
                scopeNet {
                    cancelUser()
                    UserManager.logout(this@SetActivity)
                }
            }

        }
        binding.tvCancelAgreement.onClick {
            start(WebActivityNew::class.java) {
                putExtra("title", "账户注销协议")
                putExtra("url", "https://campus-portal.example/%E8%B4%A6%E6%88%B7%E6%B3%A8%E9%94%80%E5%8D%8F%E8%AE%AE.html")
            }
        }
    }

    fun getCacheSize(context: Context): Long {
        // Returns 0 when the context has no cache directory, without walking any files.
        return if (context.cacheDir != null)
            getFolderSize(context.cacheDir)
        else 0
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    private fun getFolderSize(file: File): Long {
        // Adds file lengths recursively, and directories add nothing of their own. For example, a
        // 100-byte file plus a subfolder holding a 50-byte file gives 150.
        var size: Long = 0
        val fileList = file.listFiles()
        for (i in fileList.indices) {
            if (fileList[i].isDirectory) {
                size += getFolderSize(fileList[i])
            } else {
                size += fileList[i].length()
            }
        }
        return size
    }//递规的方式删除文件夹

    /**
     * 递归删除文件夹下的内容，deleteThisPath 为 true 时同时删除该路径本身（文件夹须已为空）
     */
    private fun deleteFolderFile(filePath: String, deleteThisPath: Boolean) {
        // An empty path returns at once without touching the file system.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {
                    val files =
                        file.listFiles()
                    for (file1 in files) {
                        // Children are always removed with deleteThisPath true, depth first, so
                        // each subfolder is emptied before its own delete is tried.
                        deleteFolderFile(file1.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {
                        file.delete()
                    } else if (file.listFiles().isEmpty()) {
                        file.delete()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
