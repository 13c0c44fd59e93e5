/*
 * Extracts text from the PDF named by the "pdfPath" extra on an IO coroutine, splits it into
 * sentences, and lists them in an inner adapter that highlights the index current. Playback speaks
 * one sentence at a time with QUEUE_FLUSH and tags each utterance with its index. onDone advances
 * only while that tag still equals current, which chains the sentences while isPlaying is true.
 * The buttons change current through moveTo, which refreshes the old and new rows and speaks again
 * if playing. The engine is stopped and shut down in onDestroy.
 */
package com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.loudreader

import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.R
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.activites.BaseActivity
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.ActivityPdfReaderBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.databinding.PdfreaderitemBinding
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beGone
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.beVisible
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.disableMultiClick
import com.pelveno.reader.pdfviewer.pdfbookreader.readpdf.utils.exfuns.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the picked PDF aloud sentence by sentence. Play speaks from the current sentence on,
 * forward and rewind move the current sentence, which is highlighted in the list.
 */
class PdfLoudReader : BaseActivity() {

    private lateinit var binding: ActivityPdfReaderBinding
    private var pdfPath: String? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Filled only on the main thread once extraction completes; while it is empty, play does
     * nothing.
     */
    private val sentences = ArrayList<String>()
    private val adapter = SentenceAdapter()
    /**
     * Index of the highlighted sentence; forward and rewind keep it within the list once sentences
     * exist.
     */
    private var current = 0
    /**
     * True from play until stop, an engine error, or the end of the last sentence.
     */
    private var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pdfPath = intent.getStringExtra("pdfPath")

        binding.adFrameLayoutLoadIndex.shimmerContainerSetting.beGone()
        binding.adFrameLayoutLoadIndex.adFrameLayout.beGone()
        binding.header.apply {
            headerText.text = intent.getStringExtra("pdfName")
            hSubscribe.beGone()
            indexRateus.beGone()
            indexSearch.beGone()
            drawerIcon.setImageResource(R.drawable.ic_back)
            drawerIcon.setOnClickListener {
                onBackPressed()
                disableMultiClick(it)
            }
        }
        binding.recyclerviews.layoutManager = LinearLayoutManager(this)
        binding.recyclerviews.adapter = adapter

        textToSpeech = TextToSpeech(this) { }
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                // Progress callbacks come from the speech engine's thread, so state is changed on
                // the UI thread.
                runOnUiThread {
                    // Goes on with the next sentence unless stop, forward or rewind came between.
                    if (isPlaying && utteranceId == current.toString()) {
                        // Example: with 3 sentences and current 1, finishing "1" moves to 2 and
                        // speaks it; finishing "2" clears isPlaying.
                        if (current < sentences.size - 1) {
                            moveTo(current + 1)
                        } else {
                            isPlaying = false
                        }
                    }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // An error ends the chain but keeps current, so play resumes at the same sentence.
                runOnUiThread { isPlaying = false }
            }
        })

        binding.play.setOnClickListener {
            if (sentences.isNotEmpty()) {
                isPlaying = true
                // Play always restarts the current sentence from its beginning.
                speakCurrent()
            }
        }
        binding.stop.setOnClickListener {
            // isPlaying is cleared before stop, so a late onDone does not advance.
            isPlaying = false
            textToSpeech?.stop()
        }
        binding.forward.setOnClickListener {
            // While playing, moveTo speaks the new sentence at once and flushes the old one.
            if (current < sentences.size - 1) moveTo(current + 1)
        }
        binding.rewind.setOnClickListener {
            if (current > 0) moveTo(current - 1)
        }

        binding.progressBar.beVisible()
        // Written on the IO thread and read only after the job completes, then copied into
        // sentences on the UI thread.
        var text: List<String> = emptyList()
        CoroutineScope(Dispatchers.IO).launch {
            text = readSentences()
        }.invokeOnCompletion {
            runOnUiThread {
                binding.progressBar.beGone()
                sentences.clear()
                sentences.addAll(text)
                adapter.notifyDataSetChanged()
                if (sentences.isEmpty()) showToast("No text found in this PDF")
            }
        }
    }

    /** The text of every page, split after each '.', '!' or '?' that ends a sentence. */
    private fun readSentences(): List<String> {
        // Any failure, from a bad path to a parse error, yields an empty list, which leads to the
        // "No text found" toast.
        return try {
            val reader = PdfReader(pdfPath)
            // iText numbers pages from 1, and the page texts are joined with single spaces.
            val text = (1..reader.numberOfPages).joinToString(" ") {
                PdfTextExtractor.getTextFromPage(reader, it)
            }
            reader.close()
            // Example: "Hi there.\nOk!  Go" collapses to "Hi there. Ok! Go" and splits into "Hi
            // there.", "Ok!" and "Go".
            text.replace(Regex("\\s+"), " ")
                .split(Regex("(?<=[.!?])\\s+"))
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Refreshes the old and new rows so only one stays highlighted, scrolls to the new row and,
     * while playing, speaks it.
     */
    private fun moveTo(position: Int) {
        val old = current
        // current is updated before the notifications, so the rebinds see the new index.
        current = position
        adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(current)
        binding.recyclerviews.scrollToPosition(current)
        if (isPlaying) speakCurrent()
    }

    private fun speakCurrent() {
        // QUEUE_FLUSH drops whatever is being spoken; the index used as the utterance id is what
        // onDone compares with current.
        textToSpeech?.speak(sentences[current], TextToSpeech.QUEUE_FLUSH, null, current.toString())
    }

    override fun onDestroy() {
        // After shutdown this engine instance cannot be used again, so this comes last.
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    private inner class SentenceAdapter : RecyclerView.Adapter<SentenceAdapter.ViewHolder>() {

        inner class ViewHolder(val itemBinding: PdfreaderitemBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(PdfreaderitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Rows read sentences and current directly, so a change to either needs a notify before it
         * shows.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemBinding.sentence.text = sentences[position]
            holder.itemBinding.root.setBackgroundColor(
                if (position == current) HIGHLIGHT_COLOR else Color.TRANSPARENT
            )
        }

        override fun getItemCount() = sentences.size
    }

    companion object {
        /**
         * A blue at alpha 60 of 255, about 24% opacity.
         */
        private val HIGHLIGHT_COLOR = Color.argb(60, 21, 101, 192)
    }
}
