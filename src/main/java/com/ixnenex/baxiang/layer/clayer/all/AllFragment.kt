/*
 * Lists the stored recordings that LupingService returns and handles the delete, play, export and
 * rename actions for each item. initView binds the title bar and calls setData, which queries all
 * records again, builds a new AllAdapter with this fragment as its item listener, and shows or
 * hides the empty-state view. An event with path "/App/Clayer/All" and event "Refresh" runs
 * setData again. Export copies a recording from the app's files directory into DCIM, after gaining
 * storage access in a way that depends on the API level.
 */
package com.ixnenex.baxiang.layer.clayer.all

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnenex.baxiang.R
import com.ixnenex.baxiang.databinding.FragmentAllBinding
import com.ixnenex.baxiang.databinding.IncludeTitleBinding
import com.ixnenex.baxiang.external.Permissions
import com.ixnenex.baxiang.external.sql.Luping
import com.ixnenex.baxiang.external.sql.LupingService
import com.ixnenex.baxiang.external.view.Popup
import com.ixnenex.baxiang.external.view.select.EditLayer
import com.ixnenex.baxiang.layer.blayer.main.jion.ADInfo
import com.ixnenex.baxiang.layer.clayer.all.join.AllAdapter
import com.ixnenex.baxiang.layer.clayer.home.join.TalFileUtils
import com.special.synthesize.common.Tool
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.EventAny
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPFragment
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@Route(path = "/App/Clayer/All")
class AllFragment<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : FragmentAllBinding, I : BaseInfo> :
    MVPFragment<M, V, P, B,I>(),MVPContract.View,View.OnClickListener,
    AllAdapter.Item {
    /**
     * The cast to P is unchecked because of generic erasure, so a mismatch would only fail where
     * the presenter is used as a more specific type.
     */
    override fun initPresenter(): P {
        return BasePresenter<M,V,I>(requireActivity()) as P
    }

    override fun initBindLayout(): Int {
        return R.layout.fragment_all
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bindingT: IncludeTitleBinding
    /**
     * Created on the first edit request and reused afterwards.
     */
    var selectLayer: EditLayer? = null
    var ad: AlertDialog? = null
    /**
     * Set by the injector in AllFragmentARouterAutowired from the "title" argument; it keeps its
     * current value when that key is absent.
     */
    @JvmField
    @Autowired
    var title:String?=null
    companion object{
        /**
         * Lives in the companion, so every instance shares it, and nothing in this class sets it
         * back to true.
         */
        var once=true
    }
    override  fun initView() {
        bindingT= IncludeTitleBinding.bind(binding.root)
        bindingT.title.text="录屏管理"
        setData()
    }

    override fun <T> onEvent(info: EventAny<T>?) {
        // A null event throws here because of the non-null assertion; events with another path or
        // event name are ignored.
        if (info!!.path=="/App/Clayer/All"){
            when(info.event){
                "Refresh"->{
                    setData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Tool.setStatusBar(requireActivity(),false)
    }
    /**
     * Each call builds a new service and a new adapter, so a refresh after delete or rename
     * reflects the current table.
     */
    fun setData(){
        val infos = LupingService(requireContext()).findAll()
        val adapter = AllAdapter(this, binding.recyclerView, infos, this)
        Log.i("_Master", "infos=" + infos.size)
        // With 0 records and once still true, the "AD" event is posted and the flag cleared; with
        // 0 records afterwards, only the empty-state view is shown.
        if (infos.size<=0){
            if (once){
                val layout=  bindingBaseView.root.findViewById<FrameLayout>(R.id.adContent)
                // The payload names "/App/Clayer/Home" as its page, not this fragment's route.
                EventAny.onPost("/App/Blayer/Main","AD",ADInfo(requireActivity(),layout,"/App/Clayer/Home"))
                once=false
            }
            binding.allnull.visibility=View.VISIBLE
        }else{
            binding.allnull.visibility=View.GONE
        }
    }
    override fun onClick(view: View) {
        when(view.id){
            R.id.content->{

            }
        }
    }
    /**
     * The popup's callbacks read pw when they run, so they dismiss the popup that was shown last.
     */
    var pw:PopupWindow?=null
    override fun onItemDeleteCLicklistener(info: Luping) {
    // The first callback only dismisses; the second deletes the record by id, rebuilds the list,
    // then dismisses.
    pw=Popup.popupGeneral(requireActivity(),"删除文件",info.alias,"否","是",{
        pw?.dismiss()
    },{
        LupingService(requireContext()).delete(info.id)
        setData()
        pw?.dismiss()
    })
    }

    override fun onItemPlayCLicklistener(info: Luping) {
        // Uses the same files-directory path that onDownload copies from; 10 is passed to jump
        // with the route.
        val path = "${requireActivity().filesDir.path}/${info.name}"
        jump(ARouter.getInstance().build("/App/RDLAYER/Play").withString("name", info.alias).withString("path", path), 10)
    }

    override fun onItemDownloadCLicklistener(info: Luping) {
        // On API 30 and later this checks all-files access; without it, the dialog's confirm
        // button opens the system settings screen for this package with request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()){
                onDownload(info)
            }else{
                Hint.onGeneralDialog(requireActivity() ,"请开启存储权限","需要开启存储权限，以保存视频文件；如拒绝授权，您将无法实现视频保存功能，但不影响您使用其他功能。","暂不使用","立即授权",{
                    Hint.onGeneralDialogDismiss()
                },{
                    Hint.onGeneralDialogDismiss()
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + requireActivity().packageName)
                    startActivityForResult(intent, 200)
                })
            }
        }else{
            // Below API 30 the runtime storage permissions are requested; only passPermissions
            // goes on to the copy, and a refusal is just logged.
            Permissions.getInstance().requestPermission(context,true, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),object:Permissions.PermissionsResult{
                override fun passPermissions() {
                    Log.i("_Master","passPermissions")
                    onDownload(info)

                }

                override fun forbidPermissions() {
                    Log.i("_Master","forbidPermissions")
                }

            })
        }
    }
    fun onDownload(info: Luping){
        Log.i("_Master","onDownload")
        try {
            val path = "${requireActivity().filesDir.path}/${info.name}"
            // A target with the same alias is overwritten, because FileOutputStream truncates an
            // existing file; for example, alias "clip" gives DCIM/clip.mp4.
            val pathName="${Environment.getExternalStorageDirectory().path}/${Environment.DIRECTORY_DCIM}/${info.alias}.mp4"
            val file = File(pathName)
            val sourceFile=File(path)
            // A missing source is only logged, and no toast is shown.
            if (sourceFile.exists()){
                Log.i("_Master","onDownload=true")
                // Copies in 1 MiB chunks; read returns -1 at end of stream, and only the bytes
                // read are written. use closes both streams, also when a read or write fails.
                FileInputStream(sourceFile).use { stream -> FileOutputStream(file).use { fileOutputStream ->
                    val content = ByteArray(1048576)
                    var mark = 0

                    while (stream.read(content).also { mark = it } != -1) {
                        fileOutputStream.write(content, 0, mark)
                    }
                } }
                // Integer.parseInt throws on a non-integer duration; the catch below then reports
                // failure even though the copy has already finished.
                TalFileUtils.fileScanVideo(requireActivity(), pathName, 1280, 720, Integer.parseInt(info.duration))
                Hint.onToast(context, "下载成功", 0)
            } else {
                Log.i("_Master","onDownload=false")
            }
        }catch (e:Exception){
            // Any exception, whether from I/O, permissions or parsing, ends up here and is shown
            // in a toast.
            Log.i("_Master", "onDownload_e=$e")
            Hint.onToast(context, "下载失败:$e", 0)
        }
    }

    override fun onItemEditCLicklistener(info: Luping) {
        showEditLayer(info)
    }
    fun showEditLayer(info: Luping) {
        // The layer is built once with the first context and root; each call passes a new listener
        // and item.
        if (selectLayer==null){
        selectLayer=EditLayer(context,binding.root)}
        selectLayer!!.showSelectItem(object : EditLayer.SelectListener {
            // This info parameter shadows the outer one; the option string chosen in the layer
            // picks the action.
            override fun onCreate(value: String, info: Luping) {
                when(value){
                    "重命名"->{
                        ad=com.ixnenex.baxiang.external.view.Hint.onRenameDialog(requireActivity(), "重命名",info.alias,"取消","确定",object : com.ixnenex.baxiang.external.view.Hint.Companion.RenameListener {
                            override fun onCreate(name: String) {
                                // A null or empty name leaves the record unchanged.
                                if (name.isNullOrEmpty()){

                                }else{
                                    val service=LupingService(requireContext())
                                    // The Luping object is changed in place before update stores
                                    // it by id, then setData rebuilds the list.
                                    info.alias=name
                                    service.update(info.id,info)
                                    setData()
                                }
                            }
                        })

                    }
                    "删除"->{
                        // Reuses the adapter callbacks, so the same confirmation or permission
                        // flow applies here.
                        onItemDeleteCLicklistener(info)
                    }
                    "下载"->{
                        onItemDownloadCLicklistener(info)
                    }
                }
            }
        },info)

    }
}
