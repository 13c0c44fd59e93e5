/*
 * Lets the user draw a freehand signature on a SignatureView, with stroke width set by a slider
 * and stroke colour chosen from a ColorAdapter row, and returns the saved image's path to the
 * caller. onCreate first uses the remote ad settings to either load a native ad or hide its
 * containers, then wires up the controls. Saving goes through MainViewModel.getSignTempDir, whose
 * callback writes the image with SignatureUtils.saveSignature and finishes with RESULT_OK. A
 * drawing with no ink finishes with RESULT_CANCELED instead.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.scanner.viewmodel.MainViewModel
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.utils.SignatureUtils
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.sign.utils.SignatureView
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient
import org.koin.android.ext.android.inject

class FreeHandActivity : AppCompatActivity() {
    private var isFreeHandCreated = false
    var mColorAdapter: ColorAdapter? = null

    private var signatureView: SignatureView? = null
    val mViewModel : MainViewModel by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_free_hand)

        // The ad is requested only when SignatureNativeId is exactly true; null settings or a null
        // value hide the shimmer and the ad frame.
        if (RemoteClient.remoteAdSettings?.SignatureNativeId?.value == true) {
            this.refreshAd(findViewById(R.id.shimmerContainerSetting),
                R.layout.native_ad_layout_for_index_list,
                findViewById(R.id.ad_frame_layout),
                resources.getString(R.string.nativeAd_signature))
        } else {
            findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting).beGone()
            findViewById<MaterialCardView>(R.id.ad_frame_layout).beGone()
        }

        findViewById<TextView>(R.id.title_txt).text = getString(R.string.signature)
        signatureView = findViewById(R.id.inkSignatureOverlayView)
        // Each slider change is passed straight to setStrokeWidth, whether the user made it or
        // not.
        findViewById<Slider>(R.id.strokeSlider).addOnChangeListener { slider, value, fromUser ->
            signatureView?.setStrokeWidth(value)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
            this@FreeHandActivity.disableMultiClick(it)
        }
        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {
            saveFreeHand()
            this@FreeHandActivity.disableMultiClick(it)
        }
        findViewById<ImageView>(R.id.action_clear).setOnClickListener {
            clearSignature()
            this@FreeHandActivity.disableMultiClick(it)
        }

        // The adapter and the click handler both read mViewModel.colorsList, so the reported
        // position indexes the same list the swatch was drawn from.
        mColorAdapter = ColorAdapter(this, mViewModel.colorsList)
        findViewById<RecyclerView>(R.id.rvColors).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.rvColors).adapter = mColorAdapter
        // Entries are colour resource ids, so each is resolved to a colour int before
        // setStrokeColor.
        mColorAdapter?.onColorClick = { pos ->

            val color = ContextCompat.getColor(this, mViewModel.colorsList[pos])
            signatureView?.setStrokeColor(color)
        }
    }

    /**
     * After clearing, the view is made editable again so a new signature can be drawn.
     */
    fun clearSignature() {
        signatureView?.clear()
        signatureView?.setEditable(true)
    }

    fun saveFreeHand() {
        // Looks the view up again by the same id that signatureView was taken from in onCreate.
        val mSignatureView: SignatureView = findViewById(R.id.inkSignatureOverlayView)
        val mInkList = mSignatureView.mInkList
        // Both a null and an empty ink list end in RESULT_CANCELED with an empty intent.
        if (mInkList != null) {
            if (mInkList.size > 0) {
                isFreeHandCreated = true
                // The result is set and the activity finished only inside this callback, once
                // getSignTempDir supplies the directory passed as it.
                mViewModel.getSignTempDir(this) {
                    val signatureFile = SignatureUtils.saveSignature(applicationContext, mSignatureView, it)
                    val returnIntent = Intent()
                    // Callers read the saved file's absolute path under the key "FileName".
                    returnIntent.putExtra("FileName", signatureFile.absolutePath)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            } else {
                val returnIntent = Intent()
                setResult(RESULT_CANCELED, returnIntent)
                finish()
            }
        } else {
            val returnIntent = Intent()
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        }
    }
}
