/*
 * Plays HLS playlist items in an ExoPlayer view and turns touch gestures into zoom changes and
 * time-shift requests. The view model drives playback: both the current-item result and the slider
 * delay rebuild a media source from the item's saved delay and scale multiplier, while positive
 * pause or stop values from the slider pause the player. Every touch goes through a scale detector
 * and a tap detector. Left or right taps add up in steps of 60 seconds, and a one-second debounce
 * sends the total to the view model. The player and the debounce subscription are created in
 * onCreateView and released in onDestroyView.
 */
package com.velrolor.ilook_player.ui.player

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.velrolor.ilook_player.databinding.FragmentPlayerBinding
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.getLastDelay
import com.velrolor.ilook_player.domain.playlist.getMedia
import com.velrolor.ilook_player.domain.playlist.getMultilier
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Injected fields are set in onCreate, and the binding and player exist only between onCreateView
 * and onDestroyView.
 */
class PlayerFragment(): BaseFragment<FragmentPlayerBinding>() {

    /**
     * Built anew in every onCreateView; reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player: SimpleExoPlayer
    lateinit var playerView: PlayerView

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var httpDataSourceFactory: HttpDataSource.Factory

    /**
     * Signed offset of the current rewind sequence in seconds, moved by 60 per counted tap. Zero
     * means no sequence is active, which the single-tap handlers check.
     */
    private var rewindSecondsCounter = 0

    /**
     * Receives each new running total. With the debounce below, taps giving -60, -120 and -180
     * within a second produce a single rewindDelay(-180).
     */
    private val rewindSecondsPublisher = PublishSubject.create<Int>()
    private val rewindActionTime: Long = 1000
    private var rewindDisposable: Disposable? = null

    /**
     * Kept within 0.5..1.5 by onScale and replaced by the item's multiplier in every playItem.
     */
    private var mScaleFactor = 1.0f
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    private var mSimpleGestureDetector: GestureDetector? = null


    /**
     * Lazy, so requireContext runs only once the fragment is attached; the first use is in
     * onCreateView.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(requireContext())
    }

    /**
     * Chunkless preparation lets the HLS source prepare from playlist information without first
     * loading media segments, when the playlist provides enough format data.
     */
    private val mediaSourceFactory: MediaSourceFactory by lazy {
        HlsMediaSource.Factory(httpDataSourceFactory)
            .setAllowChunklessPreparation(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        // Replaces the injected instance with the one kept in this fragment's ViewModelStore, so
        // the observers below and later calls all use that instance.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]

        onSuccess(playerViewModel.setPauseTimeFromSlider, ::onSetPauseTimeFromSlider)
        onSuccess(playerViewModel.setPlayitemResult, ::onSetCurrentPlayitemResult)
        onSuccess(playerViewModel.setDelayFromSlider, ::onSetDelayFromSlider)
        onSuccess(playerViewModel.setStopTimeFromSlider, ::onSetStopTimeFromSlider)

        onFailure(playerViewModel.failureData, ::handleFailure)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlayerBinding.inflate(inflater, container, false)

        val view = binding.root
        playerView = binding.playerView

        // The overlays start fully transparent because show() and hide() animate from fixed alpha
        // values, and detectAction tests alpha == 0f before fading the label in.
        binding.leftRewindView.alpha = 0f
        binding.rightRewindView.alpha = 0f
        binding.rewindSecondsLabel.alpha = 0f

        playerView.setControllerAutoShow(false)


        // The timed debounce emits on RxJava's computation scheduler. The view model call
        // therefore runs off the main thread, and hide() posts its animation through
        // runOnUiThread.
        rewindDisposable = rewindSecondsPublisher.debounce(rewindActionTime, TimeUnit.MILLISECONDS).subscribe {
            Log.d("detectAction", "finite " + it)

            playerViewModel.rewindDelay(it)
            // Resetting to zero ends the sequence, so the next single tap opens the slider again
            // instead of adding to a rewind.
            rewindSecondsCounter = 0

            binding.rewindSecondsLabel.hide()
        }

        player = SimpleExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()
        playerView.player = player

        player.addAnalyticsListener(object : AnalyticsListener {

            override fun onDownstreamFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                mediaLoadData: MediaLoadData
            ) {
                super.onDownstreamFormatChanged(eventTime, mediaLoadData)
                Log.d(TAG, "onDownstreamFormatChanged")
            }

            override fun onPlayerError(
                eventTime: AnalyticsListener.EventTime,
                error: ExoPlaybackException
            ) {
                super.onPlayerError(eventTime, error)
                Log.d(TAG, "onPlayerError: $error")
            }

        })

        player.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                Log.d(TAG, "onTimelineChanged: $timeline")
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                Log.d(TAG, "onPlayerError: $error")
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                Log.d(TAG, "onIsPlayingChanged: $isPlaying")
            }
        })


        // Any media prepared later starts playing as soon as it has buffered enough.
        player.playWhenReady = true


        player.addAnalyticsListener(EventLogger(trackSelector))

        binding.closeButton.setOnClickListener {

            playerViewModel.closePlayer()

        }


        mScaleGestureDetector = ScaleGestureDetector(activity,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

                // when a scale gesture is detected, use it to resize the image
                override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                    // Multiplies per gesture event, then clamps. For example, 1.4 × 1.2 = 1.68
                    // becomes 1.5, and 0.6 × 0.5 = 0.3 becomes 0.5.
                    mScaleFactor *= scaleGestureDetector.scaleFactor
                    mScaleFactor = 0.5f.coerceAtLeast(mScaleFactor.coerceAtMost(1.5f))


                    updatePlayerScale(mScaleFactor)

                    // Saved on every scale event, not only when the pinch ends.
                    playerViewModel.saveScale(mScaleFactor)
                    Log.d("mScaleFactor", mScaleFactor.toString())
                    return true
                }
            })

        mSimpleGestureDetector = GestureDetector(activity,
            object : GestureDetector.SimpleOnGestureListener() {
                // taps on either half of the screen rewind the stream back or forward
                override fun onDoubleTap(e: MotionEvent?): Boolean {
                    Log.d("myApp", "double tap ${rewindSecondsCounter}")

                    if (e == null) return false
                    // A double tap starts a rewind sequence or, inside one, counts its second tap:
                    // no onSingleTapUp follows that tap.

                    detectAction(e)

                    return true
                }

                // Outside a sequence this only consumes the tap, leaving onSingleTapConfirmed to
                // open the slider. Inside one, every tap counts: the first tap of a pair through
                // this method, the second through onDoubleTap.
                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    Log.i("myApp", "onSingleTapUp: ${Date().time}  ${rewindSecondsCounter}")

                    if (e == null) return false
                    if (rewindSecondsCounter == 0) return true

                    detectAction(e)

                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    Log.i("myApp", "onSingleTapConfirmed: ${Date().time}  ${rewindSecondsCounter}")

                    // Fires only when no second tap follows in time. It is suppressed while a
                    // rewind sequence is collecting taps.
                    if (rewindSecondsCounter != 0) return true

                    App.eventer.appEventProcessor.onNext(AppEvent.ShowSlider)


                    return true
                }
            })


        // Both detectors see every event. Returning true consumes the touch, so PlayerView's own
        // touch handling, such as toggling its controller, never runs.
        binding.playerView.setOnTouchListener { _, event ->
            mScaleGestureDetector!!.onTouchEvent(event)
            mSimpleGestureDetector!!.onTouchEvent(event)
            true
        }

        binding.scaleButton.setOnClickListener {
            resetScale()
        }
        return view
    }

    override fun onDestroyView() {
        // onCreateView builds a new player and subscription for the next view.
        rewindDisposable?.dispose()
        // Releasing frees the player's resources; this instance must not be used after this point.
        player.release()
        super.onDestroyView()
    }

    private fun onSetStopTimeFromSlider(stopTime: Int?) {
        if (stopTime == null) return

        // Only positive values pause; zero or a negative value leaves playback running.
        if(stopTime > 0) {
            player.pause()
        }

    }

    private fun onSetPauseTimeFromSlider(pauseTime: Int?) {
        if (pauseTime == null) return

        if(pauseTime > 0) {
            player.pause()
        }

    }

    /**
     * Applies the field rather than newScale; every caller passes the field. The reset button
     * appears only for a zoom other than 1, and each such call restarts its 3-second hide timer.
     */
    private fun updatePlayerScale(newScale: Float) {
        binding.playerView.scaleX = mScaleFactor
        binding.playerView.scaleY = mScaleFactor

        if (newScale != 1f && mScaleFactor != 1f) {
            showScaleButton()
        }
    }


    /**
     * Flashes the view from 0 to 1 and back to 0 within 200 ms.
     */
    private fun View.showAndHide() {
        requireActivity().runOnUiThread {
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 0f).apply {
                duration = 200
            }.start()
        }
    }

    private fun View.show(showDuration: Long = 500) {
        requireActivity().runOnUiThread {
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                duration = showDuration
            }.start()
        }

    }

    private fun View.hide(hideDuration: Long = 500) {
        requireActivity().runOnUiThread {
            ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
                duration = hideDuration
            }.start()
        }
    }

    private fun detectAction(e: MotionEvent) {

        // Splits taps at half the device screen width, compared with e.x measured in the player
        // view; a tap exactly at the midpoint counts as left.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        val action = if (e.x <= screenWidth / 2) "left" else "right"
        Log.d("detectAction", "double ${e.downTime} ${action}")


        if (action == "left") {

            rewindSecondsCounter -= 60
            rewindSecondsPublisher.onNext(rewindSecondsCounter)
            binding.leftRewindView.showAndHide()

        } else {

            rewindSecondsCounter += 60
            rewindSecondsPublisher.onNext(rewindSecondsCounter)
            binding.rightRewindView.showAndHide()

        }

        requireActivity().runOnUiThread {
            // Integer division on a multiple of 60. For example, -120 gives -2, and the else
            // branch prints "-2 мин".
            val minutes = rewindSecondsCounter / 60

            if (rewindSecondsCounter > 0) {
                binding.rewindSecondsLabel.text = "${minutes} мин"
            } else {
                binding.rewindSecondsLabel.text = "-${-minutes} мин"
            }

        }

        // Fades the label in only from fully hidden, so repeated taps do not restart the fade. The
        // scale button is hidden at the same time.
        if (binding.rewindSecondsLabel.alpha == 0f) {
            binding.rewindSecondsLabel.show()
            hideScaleButton()
        }
    }

    /**
     * newDelay is not read: the current item is replayed, and getLastDelay supplies the offset. If
     * no item is set, playback stops.
     */
    private fun onSetDelayFromSlider(newDelay: Int?) {

        if (playerViewModel.setPlayitemResult.value == null) {
            player.stop()
            return
        }

        playItem(playerViewModel.setPlayitemResult.value!!)
    }


    private fun onSetCurrentPlayitemResult(setPlayitemResult: PlaylistItemEntity?) {
        if (setPlayitemResult == null) {
            player.stop()
            return
        }

        Log.d("onSetPlayitem-player", setPlayitemResult.name)
        playItem(setPlayitemResult)

    }

    /**
     * Runs on the main dispatcher, so the player and views are touched on the main thread
     * whichever thread delivered the item. The scope is new on each call and not tied to the
     * fragment's lifecycle.
     */
    private fun playItem(playlistItemEntity: PlaylistItemEntity) {
        CoroutineScope(Dispatchers.Main).launch {

            // An item without a multiplier resets the zoom to 1.
            mScaleFactor = playlistItemEntity.getMultilier() ?: 1F
            updatePlayerScale(mScaleFactor)


            // A missing saved delay starts the media at offset 0.
            val savedDelay = playlistItemEntity.getLastDelay() ?: 0

            Log.d(TAG, "savedDelay $savedDelay")

            val mediaSource = mediaSourceFactory.createMediaSource(
                playlistItemEntity.getMedia(savedDelay)
            )

            // Replaces any current source; prepare must come before play for the new source to
            // load.
            player.setMediaSource(mediaSource)
            player.prepare()
            player.play()

        }
    }

    /**
     * A one-shot 3-second timer: onTick has nothing to do, and onFinish fades the reset button
     * out.
     */
    private val hideScaleTimer =
        object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                hideScaleButton()
            }
        }


    private fun showScaleButton() {

        // Cancelling before starting restarts the full 3 seconds on each zoom change.
        hideScaleTimer.cancel()

        hideScaleTimer.start()

        if (binding.scaleButton.alpha == 0f) {
            binding.scaleButton.show()
        }


    }

    private fun hideScaleButton() {

        // hide() animates from alpha 1, so the check stops an already hidden button from flashing.
        if (binding.scaleButton.alpha > 0f) {
            binding.scaleButton.hide()
        }


        hideScaleTimer.cancel()
    }

    /**
     * Setting zoom 1 makes updatePlayerScale skip the button. The reset is saved and the button
     * hidden along with its timer.
     */
    private fun resetScale() {
        mScaleFactor = 1f

        updatePlayerScale(mScaleFactor)

        playerViewModel.saveScale(mScaleFactor)
        hideScaleButton()
    }

    companion object {
        /**
         * simpleName returns a nullable String, so TAG is a String?.
         */
        val TAG = PlayerFragment::class.simpleName
    }
}
