/*
 * Checks whether the server has newer snow instructions and downloads them as a PDF or an image,
 * reporting each result through LiveData. fetchSnowInstructions runs the repository call through
 * doInBackground, compares the server's lastUpdated with the timestamp saved in SessionManager,
 * and checks whether a local file exists. It posts the response only when a download is needed, so
 * an observer can then call one of the two download methods. The PDF download posts the written
 * file's path, and the image download hands snowInstructionsImage to FileManager to fill in.
 */
package com.prirator.app.ui.fragment

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.prirator.app.api.response.SnowInstructionsData
import com.prirator.app.repository.PriratorRepo
import com.prirator.app.session.SessionManager
import com.prirator.app.utils.DateUtils
import com.prirator.app.utils.FileManager
import com.prirator.app.viewmodel.BaseViewModel

import java.io.File

class SnowInstructionsViewModel : BaseViewModel() {
    var snowInstructionsUpdated: MutableLiveData<SnowInstructionsData> = MutableLiveData<SnowInstructionsData>()
    var snowInstructionsPdf: MutableLiveData<String?> = MutableLiveData()
    var snowInstructionsImage: MutableLiveData<String?> = MutableLiveData()
    var loadingSuccess: MutableLiveData<Boolean> = MutableLiveData()


    fun fetchSnowInstructions(context: Context){
        doInBackground({ PriratorRepo.fetchSnowInstructions() }, {
            it.data?.let { data ->
                val responseLastUpdated = DateUtils.stringToDate(data.lastUpdated,  "yyyy-MM-dd HH:mm:ss")

                // A lastUpdated that cannot be parsed with the given pattern yields null, and then
                // nothing is posted.
                responseLastUpdated?.let {
                    val lastUpdated = SessionManager(context).snowInstructionsLastUpdated
                    val locale = SessionManager(context).selectedLanguage
                    val media = SessionManager(context).snowInstructionsExtension
                    // The name comes from the stored language and extension, e.g. locale "de" and
                    // extension "pdf" give "snow_instructions_de.pdf" under the PDF folder,
                    // matching the download methods' naming.
                    val mediaPath = FileManager.getPdfPath(context) + "snow_instructions_" + locale + "." + media
                    // Publish only when the local copy is missing or older than the server's version
                    if(lastUpdated == null ||it.after(lastUpdated) || !File(mediaPath).exists()){
                        snowInstructionsUpdated.postValue(data)
                    }
                }
            }
        })
    }

    fun downloadSnowInstructionsPdf(instruction: String, language: String){
        doInBackground(
            {
                val response = PriratorRepo.downloadPDF(instruction)
                val path = if (response.isSuccessful && response.body() != null)
                    FileManager.writeResponseBodyToDisk(response.body()!!, "snow_instructions_$language.pdf")
                else
                    ""
                // Observers get an empty string rather than null on every failure: an unsuccessful
                // response, a missing body, or a null result from the disk write.
                path ?: ""
            }, {
            snowInstructionsPdf.postValue(it)
        })
    }


    /**
     * The ".jpg" suffix is fixed here, so the name matches the existence check above only when the
     * stored extension is "jpg".
     */
    fun downloadSnowInstructionsImage(context: Context, instruction: String, language: String){
        val mediaPath = FileManager.getPdfPath(context) + "snow_instructions_" + language + ".jpg"
        FileManager.downloadImage(context, instruction, mediaPath, snowInstructionsImage)
    }
}
