/*
 * Shows a bottom sheet dialog whose layout comes from view binding. Once the host activity exists,
 * it either loads a native ad into the shimmer and frame containers or hides them, depending on a
 * remote config flag. An exit button closes the activity task. The binding is only assigned in
 * onCreateView, so onActivityCreated must run after it.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.FragmentBottomSheetBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.refreshAd
import com.evtavo.office.remoteConfig.RemoteClient

class BottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetBinding

    private var prefix: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A VmPolicy built with no detect calls turns off all VM checks. The policy applies to the
        // whole process, not just this fragment.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // No container is passed, so the inflated root is not attached here; the dialog attaches
        // the returned view itself.
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The native ad is shown only when remote config enables it; otherwise its views are hidden
        if (RemoteClient.remoteAdSettings?.BottomNativeId?.value==true) {
            // If the fragment is detached, activity is null and no ad is requested, leaving the
            // placeholders visible.
            activity?.let { act ->
                act.refreshAd(requireView().findViewById(R.id.shimmer_container_setting_bottom),
                    R.layout.native_ad_for_bottom_sheet,
                    requireView().findViewById(R.id.ad_frame_bottom_sheet),
                    resources.getString(R.string.nativeAd_index))
            }
        } else {
            // The shimmer, the ad frame and the included layout are all hidden, so no empty ad
            // space stays in the sheet.
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_container_setting_bottom).beGone()
            requireView().findViewById<FrameLayout>(R.id.ad_frame_bottom_sheet).beGone()
            binding.include4.root.beGone()
        }
        binding.exit.setOnClickListener {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            requireActivity().finishAffinity()
        }
    }

    companion object {
        private var adCounter = 0
    }

}
