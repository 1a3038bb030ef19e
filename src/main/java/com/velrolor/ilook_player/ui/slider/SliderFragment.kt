/*
 * Runs a time-shift slider over playback, where two seek bars scaled 0 to 1000 show positions
 * inside the current TimeBlock. The life bar shows the live time and the main bar shows the
 * playback time, which is the live time minus a delay. onCreate needs an item already set in
 * playerViewModel, then wires both view models' LiveData to the handlers below. Tick events from
 * App.eventer refresh both bars, and dragging the main bar computes a new delay that is sent to
 * both view models. Each block change after the first animates in a rewind panel, and a 3-second
 * timer hides it again.
 */
package com.velrolor.ilook_player.ui.slider

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentSliderBinding
import com.velrolor.ilook_player.databinding.ViewCustomIndicatorBinding
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.listItem
import com.velrolor.ilook_player.extensions.toString
import com.velrolor.ilook_player.extensions.toDateString
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.presentation.viewmodel.SliderViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.dialogs.CustomSelectedListDialog
import com.velrolor.ilook_player.ui.dialogs.ListItem
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.util.TimeBlock
import com.velrolor.ilook_player.util.Util
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SliderFragment : BaseFragment<FragmentSliderBinding>() {

    private var _progressIndicatorBinding: ViewCustomIndicatorBinding? = null
    /**
     * Throws if read before onCreateView binds it, so only view callbacks may use it.
     */
    private val progressIndicatorBinding get() = _progressIndicatorBinding!!

    /**
     * While true, ticks leave the main bar alone so the thumb does not jump under the user's
     * finger.
     */
    private var isDragingIndicator = false
    /**
     * Set from the animation start callbacks, not when the animation is requested.
     */
    private var isShowingRewind = false
    companion object{
        val TAG  = SliderFragment::class.simpleName
    }

    @Inject
    lateinit var playerViewModel : PlayerViewModel

    lateinit var sliderViewModel: SliderViewModel

    private val showTime: Long = 3000

    /**
     * Only onFinish does anything: it hides the rewind panel 3 s after the last start, and
     * showRewindLayout cancels and restarts it, so every block change resets the countdown.
     */
    private val timer: CountDownTimer = object : CountDownTimer(showTime, showTime) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            hideRewindLayout()
        }
    }

    private lateinit var mRewindScaleDownAnimation: Animation
    /**
     * Loaded as its own instance so that setting its duration to 0 leaves
     * mRewindScaleDownAnimation at its normal length.
     */
    private lateinit var mRewindForceScaleDownAnimation: Animation
    private lateinit var mRewindScaleUpAnimation: Animation

    /**
     * The first time block comes from setup rather than from the user, so the panel is hidden at
     * once instead of shown.
     */
    private var isFirstSetTimeBlock = true

    var compositeDisposable = CompositeDisposable()

    /**
     * Only Tick events are handled; every other AppEvent passes through untouched.
     */
    private fun createAppEventsSubscription(): Disposable {
        return App.eventer.appEventFlowable
            .doOnNext {
                when(it){
                    is AppEvent.Tick -> {
                        onTick()
                    }
                    else -> {}
                }
            }
            .subscribe()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModelFactory is used on the lines below.
        App.appComponent.inject(this)

        compositeDisposable.add(createAppEventsSubscription())

        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java].apply {
            onSuccess(setPauseTimeFromSlider, ::onSetPauseTimeFromSlider)
            onSuccess(getPlayItemResult, ::onGetCurrentPlayitemResult)
            onFailure(failureData, ::handleFailure)
        }

        sliderViewModel = ViewModelProviders.of(this, viewModelFactory)[SliderViewModel::class.java].apply {
            onSuccess(isFavoritesResult, ::onIsFavoritesResult)
            onSuccess(getSimilarItemsResult, ::onGetSimilarPlayItems)
            onSuccess(timeBlockLiveData, ::onUpdateTimeBlock)
            onSuccess(currentDelayLiveData, ::onUpdateCurrentDelay)
        }

        // Throws if the player view model has no item set yet, so this fragment can only be
        // created after one is chosen.
        sliderViewModel.setup(playerViewModel.setPlayitemResult.value!!)


        mRewindScaleUpAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rewind_scale_up)
        mRewindScaleDownAnimation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.rewind_scale_down
        )
        mRewindForceScaleDownAnimation = AnimationUtils.loadAnimation(
            requireActivity(),
            R.anim.rewind_scale_down
        )
        // A zero duration makes the hide take effect immediately, with no visible scale-down.
        mRewindForceScaleDownAnimation.duration = 0



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding  =  FragmentSliderBinding.inflate(inflater, container, false)
        // Binds the custom indicator view inside the seek bar so its time label can be written
        // while dragging.
        _progressIndicatorBinding = ViewCustomIndicatorBinding.bind(binding.progressIndicator.indicator.contentView)

        val view = binding.root

        // Needs the binding, so it runs only after inflation.
        hideRewindLayout()

        binding.progressIndicator.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                Log.d("progressIndicator", "" + seekParams.progressFloat);
                // Progress runs from 0 to 1000, so for example 250 becomes 0.25, and getTS returns
                // the timestamp a quarter of the way into the block, shown as HH:mm.
                val currentPercent = seekParams.progressFloat/1000

                sliderViewModel.timeBlockLiveData.value?.let {
                    val currentTS = it.getTS(currentPercent)
                    progressIndicatorBinding.isbProgressTime.setText(currentTS.toDateString("HH:mm"))
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                isDragingIndicator = true
                showIndicator()
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                Log.d("progressIndicator", "stop at " + seekBar.progressFloat);
                val currentPercent = seekBar.progressFloat/1000

                val currentTS  = sliderViewModel.timeBlockLiveData.value!!.getTS(currentPercent)
                // The delay is how far the chosen point lies behind now; for example, now 10:00
                // and a drop at 09:45 give a 15-minute delay in the units of getCurrentTSinUTC.
                val newDelay  = Util.getCurrentTSinUTC() - currentTS

                // A drop ahead of now, possible only in the current block, gives a negative delay,
                // which is clamped to 0, meaning live. Both view models get the same value so they
                // stay in step.
                if (newDelay < 0) {
                    sliderViewModel.updateDelay(0)
                    playerViewModel.updateDelay(0)
                }
                else{
                    sliderViewModel.updateDelay(newDelay)
                    playerViewModel.updateDelay(newDelay)
                }
                Log.d("newDelay", " " + newDelay);

                // Cleared only after the delay is set, so the next tick already uses the new
                // delay.
                isDragingIndicator = false
            }
        });
        // A touch anywhere on the root, outside the child controls, asks the outside to close the
        // slider and consumes the event.
        view.setOnTouchListener { v, event ->
            App.eventer.appEventProcessor.onNext(AppEvent.HideSlider(this)) // send event to outside
            return@setOnTouchListener true
        }

        binding.favoriteButton.setOnClickListener {
            sliderViewModel.toggleFavorite()
        }

        binding.leftButton.setOnClickListener {
            sliderViewModel.setPrevBlock()
        }

        binding.rightButton.setOnClickListener {
            // Returns when there is no block, and also when the block is the current one, since
            // nothing lies after it.
            if (sliderViewModel.timeBlockLiveData.value?.isCurrent() ?: return@setOnClickListener) return@setOnClickListener
            if (!sliderViewModel.timeBlockLiveData.value!!.isCurrent()) sliderViewModel.setNextBlock()
        }

        binding.listButton.setOnClickListener {
            sliderViewModel.getSimilarItems()
        }

        binding.pauseButton.setOnClickListener {
            // A value above 0 means paused, matching the play icon chosen in
            // onSetPauseTimeFromSlider; a null value throws here.
            if (playerViewModel.setPauseTimeFromSlider.value!! > 0) {
                playerViewModel.setPauseOff()
            }
            else{
                playerViewModel.setPauseOn()
            }
        }


        // The answer arrives in onGetCurrentPlayitemResult, which fills in the channel name.
        playerViewModel.getPlayitem()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the tick subscription with the fragment, and a fresh container is made for any
        // later onCreate.
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }

    private fun showRewindLayout(timeBlock: TimeBlock) {


        // The panel is animated in only when hidden; while it is shown, a new block just updates
        // the labels and restarts the timer.
        if (!isShowingRewind) {
            binding.pauseButton.startAnimation(mRewindScaleDownAnimation)
            binding.rewindLayout.startAnimation(mRewindScaleUpAnimation)
            mRewindScaleUpAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    isShowingRewind = true
                }
                override fun onAnimationEnd(animation: Animation?) {

                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })

        }
        // Cancel followed by start restarts the 3-second countdown from zero.
        timer.cancel()
        binding.rewindDayLabel.text = timeBlock.startDate.toString("ccc, dd MMM")
        binding.rewindTimeLabel.text =
            timeBlock.startDate.toString("HH:mm") + " - " + timeBlock.endDate.toString("HH:mm")

        timer.start()


    }


    private fun hideRewindLayout() {
        // Plays both animations even if the panel is already hidden.
        binding.rewindLayout.startAnimation(mRewindScaleDownAnimation)
        binding.pauseButton.startAnimation(mRewindScaleUpAnimation)
        mRewindScaleDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

                isShowingRewind = false
            }

            override fun onAnimationEnd(animation: Animation?) {


            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    private fun onSetPauseTimeFromSlider(pauseTime: Int?) {
        if (pauseTime == null) return
        // Paused shows the play icon; anything else shows the pause icon.
        if (pauseTime > 0) {
            binding.pauseButton.setImageDrawable(this.context?.getDrawable(R.drawable.ic_baseline_play_arrow_24))
        }
        else{
            binding.pauseButton.setImageDrawable(this.context?.getDrawable(R.drawable.ic_baseline_pause_24))
        }
    }

    private fun onGetCurrentPlayitemResult(playitem: PlaylistItemEntity?) {
        if (playitem == null) return
        binding.labelChannelName.text =  playitem.originalName
    }

    private fun onTick() {

        // Moves onto the main thread before touching any views.
        CoroutineScope(Dispatchers.Main).launch {
            // A tick can arrive just as the slider is removed.
            if (!isAdded) return@launch
            updateLifeIndicator()
            // The main bar moves only while playback is not paused and not being dragged, so a
            // paused thumb stays where it is.
            if (playerViewModel.setPauseTimeFromSlider.value != null &&playerViewModel.setPauseTimeFromSlider.value!! == 0 && !isDragingIndicator){
                updateMainIndicator()
            }
        }

    }

    /**
     * A new delay moves the playback time, so the thumb is repositioned.
     */
    private fun onUpdateCurrentDelay(delay: Int?) {
        if (delay == null) return
        updateMainIndicator()
    }

    private fun onIsFavoritesResult(isFaforite: Boolean?) {
        Log.d("onIsFavoritesResult",
        isFaforite.toString())
        if (isFaforite == null) return
        if (isFaforite) {
            binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_bookmark_24))
        }
        else binding.favoriteButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_bookmark_border_24))

    }
    private fun onGetSimilarPlayItems(similarList: List<PlaylistItemEntity>?) {
        Log.d("onGetSimilarPlayItems",
            ""+similarList?.size)
        if (similarList == null) return
        // The current item is passed so the dialog can mark it among the choices.
        showSimilarListDialog(similarList, sliderViewModel.playlistItem)

    }

    private fun onUpdateTimeBlock(timeBlock: TimeBlock?) {
        if (timeBlock == null) return


        // Hides the panel instantly on the first block and records it as not showing.
        if (isFirstSetTimeBlock) {
            binding.rewindLayout.startAnimation(mRewindForceScaleDownAnimation)
            isFirstSetTimeBlock = false
            isShowingRewind = false
        }
        else {
            showRewindLayout(timeBlock)
        }
        // Labels the two ends of the bar with the block's start and end times.
        binding.progressIndicator.customTickTexts(arrayOf(timeBlock.startDate.toString("HH:mm"), timeBlock.endDate.toString("HH:mm")))

        // The current block has no next block, so the right button is dimmed to match the guard in
        // its click handler.
        if (timeBlock.isCurrent()) {
            //dim button
            binding.rightButton.alpha = 0.5f
        }
        else {
            //restore button
            binding.rightButton.alpha = 1f

        }

        updateLifeIndicator()
        updateMainIndicator()
    }

    /**
     * Playback time is now minus the delay, mapped to 0 to 1000. For example, a 09:00 to 10:00
     * block, now 10:10 and a delay of 30 minutes give 09:40, which is about 667. Outside the block
     * the bar is pinned to 0 or 1000 and the thumb is hidden. It throws if currentDelayLiveData
     * has no value.
     */
    private fun updateMainIndicator() {
        sliderViewModel.timeBlockLiveData.value  ?: return

        val block = sliderViewModel.timeBlockLiveData.value!!

        val currentTS = Util.getCurrentTSinUTC() - sliderViewModel.currentDelayLiveData.value!!
        val currentPercent  = block.getPercent(currentTS)

        val progress = currentPercent * 1000

        if (currentTS <= block.endUTCTS && block.startUTCTS <= currentTS) {
            binding.progressIndicator.setProgress(progress);
        }
        else {
            if (currentTS < block.startUTCTS) {
                binding.progressIndicator.setProgress(0f);
            }
            else{
                binding.progressIndicator.setProgress(1000f);
            }
        }

        if (currentTS <= block.endUTCTS && block.startUTCTS <= currentTS) {
            showIndicator()
        }
        else {
            hideIndicator()
        }
    }

    /**
     * Same mapping as updateMainIndicator but with no delay, so it tracks live time; outside the
     * block it pins to 0 or 1000 and never hides anything.
     */
    private fun updateLifeIndicator(){
        sliderViewModel.timeBlockLiveData.value  ?: return

        val block = sliderViewModel.timeBlockLiveData.value!!
        val progress: Float

        var start = block.startUTCTS
        var end = block.endUTCTS
        val now = Util.getCurrentTSinUTC()

        if (start <= now && now <= end) {
            val currentPercent  = sliderViewModel.timeBlockLiveData.value!!.getPercent(Util.getCurrentTSinUTC())
            progress = currentPercent * 1000
            binding.lifeProgressIndicator.setProgress(progress);
        }
        else {
            if (Util.getCurrentTSinUTC() < block.startUTCTS) {
                binding.lifeProgressIndicator.setProgress(0f);
            }
            else{
                binding.lifeProgressIndicator.setProgress(1000f);
            }
        }

    }

    /**
     * Only the label and the thumb change; the bar itself stays visible.
     */
    private fun showIndicator(){
        binding.progressIndicator.indicator.contentView.alpha = 1f
        binding.progressIndicator.thumbColor(requireActivity().getColor(R.color.white))

    }
    private fun hideIndicator(){
        binding.progressIndicator.indicator.contentView.alpha = 0f

        binding.progressIndicator.thumbColor(requireActivity().getColor(R.color.transparent))

    }

    private fun showSimilarListDialog(listOfItems: List<PlaylistItemEntity>, current: PlaylistItemEntity) {
        val  title = getString(R.string.dialog_switch_other_title)
        val description = getString(R.string.dialog_switch_other_title_description)

        val listOfListItems: List<ListItem> = listOfItems.map { it.listItem }
        val currentListItem = current.listItem

        // The dialog reports a position in listOfItems, and the matching item is set in both view
        // models so the slider and the player switch together.
        val onListItemSelected: (Int) -> Unit = { itemNumber:Int -> sliderViewModel.setSimilar(listOfItems[itemNumber]); playerViewModel.setPlayitem(listOfItems[itemNumber]) }

        val dialog = CustomSelectedListDialog(title, description, R.drawable.ic_menu_logout, listOfListItems, currentListItem, onListItemSelected)
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Shown through the activity's fragment manager, with no tag.
        ft.add(dialog,null).commit()
    }
}
