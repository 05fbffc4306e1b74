/*
 * Turns a clipped bitmap into a new user avatar and reports each stage as an AvatarResult on
 * avatarFlow. Callers pass a ClipResult to dispatch, which emits it into an internal flow read by
 * the init collector; ClipBitmap actions go to clipBitmap, which scales the bitmap, saves it as a
 * JPEG and starts uploadBitmap. A non-empty uploaded path then starts changeHeadImg, which updates
 * the server and the session user. Each step launches its own coroutine in viewModelScope, so a
 * step's success event does not wait for the next step.
 */
package com.privira.ruiyun.mvi.headuploadclip.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.di2.TempPathHolder
import app.di2.UserSession
import app.error2.ErrorHandler
import app.log.AppLog
import app.logupload.FilePartFactory
import app.util.ImageUtils
import avatar.AvatarResult
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.headuploadclip.model.ChangeHeadImgRequestParams
import image.clip.ClipResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import office.api.OfficeApi

class HeadUploadClipViewModel(private val api: OfficeApi) : BaseViewModel() {

    /**
     * Has no replay or buffer, so results emitted while nothing collects avatarFlow are dropped.
     */
    private val avatarResults=MutableSharedFlow<AvatarResult>()

    private val viewActions=MutableSharedFlow<ClipResult>()

    val avatarFlow:SharedFlow<AvatarResult>
        get() = avatarResults

    init {
        viewModelScope.launch {
            // Other ClipResult kinds are ignored.
            viewActions.collect{action->
                if(action is ClipResult.ClipBitmap){
                    clipBitmap(action.bitmap,action.imageWidth,action.imageHeight)
                }
            }
        }
    }

    private fun changeHeadImg(path: String){
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    val requestBody=ChangeHeadImgRequestParams(path)
                    api.changeHeadImg(requestBody)
                }
            }.onSuccess {result->
                val data=result.data
                // Success needs both code 200 and a true data flag; any other reply becomes a
                // failure carrying the server message, or an empty string when that is null.
                if(result.code== 200&&data!=null&&data==true){
                    // Keeps the cached login user in step with the server; skipped when no user is
                    // logged in.
                    UserSession.getLoginUserInfo()?.headImgUrl=path
                    avatarResults.emit(AvatarResult.ChangeHeadImgSuccess(path))
                    AppLog.log("ChangeHeadImgSuccess url = $path")
                }else{
                    avatarResults.emit(AvatarResult.ChangeHeadImgFail(result.message.orEmpty()))
                }
            }.onFailure {throwable->
                val error = ErrorHandler.instance.mapError(throwable)
                avatarResults.emit(AvatarResult.ChangeHeadImgFail(error.msg))
            }
        }
    }

    private fun clipBitmap(bitmap: Bitmap,width:Int,height:Int){
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    val bm = ImageUtils.instance.scaleBitmap(bitmap,width,height)
                    val userId = UserSession.getLoginUserInfo()?.id
                    val srcPath = TempPathHolder.companion.buildImagePath(userId)
                    // If scaling or path building gives null, nothing is saved or uploaded, yet
                    // onSuccess still runs and emits AvatarIdle.
                    if(bm!=null&& srcPath!=null){
                        val outputPath = ImageUtils.instance.saveBitmapAsJpeg(bm,srcPath, 55)
                        if(!TextUtils.isEmpty(outputPath)){
                            // uploadBitmap only launches a coroutine, so its failures are not
                            // caught here and AvatarIdle follows as soon as it starts.
                            uploadBitmap(outputPath!!)
                        }
                    }
                }
            }.onSuccess {
                avatarResults.emit(AvatarResult.AvatarIdle.instance)
            }.onFailure {
                val error = ErrorHandler.instance.mapError(it)
                avatarResults.emit(AvatarResult.ClipBitmapFail(error.msg))
            }
        }
    }

    fun dispatch(action: ClipResult){
        viewModelScope.launch {
            // Launched so callers need not suspend; emit waits until the init collector takes the
            // action.
            viewActions.emit(action)
        }
    }

    private fun uploadBitmap(path: String){
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    val part = FilePartFactory.factory.createPart(path)
                    api.fileUpload("user", "avatar", part)
                }
            }.onSuccess {result->
                val url = result.data?.filePath
                if(!url.isNullOrEmpty()&&!TextUtils.isEmpty(url)){
                    changeHeadImg(url)
                }
                // Emitted even when the path is empty, then carrying an empty string.
                avatarResults.emit(AvatarResult.UploadBitmapSuccess(url.orEmpty()))
            }.onFailure {throwable->
                val error = ErrorHandler.instance.mapError(throwable)
                avatarResults.emit(AvatarResult.UploadBitmapFail(error.msg))
            }

        }
    }
}
