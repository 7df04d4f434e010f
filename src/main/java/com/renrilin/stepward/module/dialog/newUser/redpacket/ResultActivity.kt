package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renrilin.stepward.R
import com.renrilin.stepward.base.activity.BaseBindActivity
import com.renrilin.stepward.databinding.ActivityResultBinding
import com.renrilin.stepward.module.yangwang.YangWangManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.live.observeLive
import kotlin.jvm.JvmField
import unnamed.FlowAd
import unnamed.StringDecoder
import unnamed.EventLogger3
import unnamed.createFlowAd
import unnamed.formatTwo
import unnamed.singleClick
import unnamed.visible

@Route(path = "/result/RED_PACKET_RESULT")
class ResultActivity : BaseBindActivity<ActivityResultBinding>() {

    private val viewModel by viewModels<ResultViewModel>()

    // 当前显示的奖励金额
    private var currentReward: String = ""
    // 保存 flowAd
    private var flowAd: FlowAd? = null
    private val resultAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_red_packet_result)
    }

    @JvmField
    @Autowired
    var sourceTag = ""
    @JvmField
    @Autowired
    var sceneCode = ""
    @JvmField
    @Autowired
    var pageTag = ""



    override fun getBinding(layoutInflater: LayoutInflater): ActivityResultBinding {
        return ActivityResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 初始化传入模式
        intent.getStringExtra(StringDecoder.decode(""))?.also { viewModel.updateMode(it) }

        // 数据请求监听
        viewModel.modeOneEnabled.observeLive { retryReward() }
        viewModel.modeTwoEnabled.observeLive { redeemReward() }
        viewModel.doubleRewardReady.observe(this) { binding.btnConfirm.performClick() }

        viewModel.newPeopleReward.observe(this) { newPeopleReward ->
            if (viewModel.isModeOne()) {
                //mode = 1
                currentReward = newPeopleReward.reward.formatTwo(2)
                viewModel.finishGuide()
            } else {
                //mode = 2
                currentReward = (newPeopleReward.reward * 2).formatTwo(2)
                viewModel.reportClose()
            }
            StringDecoder.decode("")
            val rewardLog = StringDecoder.decode("") + newPeopleReward.reward +
                StringDecoder.decode("") + currentReward +
                StringDecoder.decode("") + !viewModel.isModeOne()
            viewModel.postTip(currentReward)
        }

        viewModel.success.observeLive { }
    }

    override fun initView() {
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvLabel.text = StringDecoder.decode("")
        viewModel.messageText.observe(this) { binding.tvMessage.text = it }
        viewModel.hintText.observe(this) { binding.tvHint.text = it }
        viewModel.viewVisibility.observe(this) { binding.viewOptional.visibility = it }
        viewModel.tipState.observe(this) { binding.tvAmount.setText(it.first, it.second) }
        viewModel.countdownValue.observe(this) { binding.viewCountdown.visible() }

        binding.ivClose.singleClick {
            viewModel.reportMode()
            viewModel.markDoubleDone()
            finish()
        }

        binding.btnConfirm.singleClick {
            if (viewModel.isModeOne()) navigateNext() else viewModel.showToast(StringDecoder.decode("")).also { EventLogger3.track(StringDecoder.decode(""), "") }
            finish()
        }
    }

    private fun redeemReward() {
        showAmount(sceneCode,false)
        viewModel.resetState()
        loadFlowAd()
        viewModel.showTip(StringDecoder.decode(""),pageTag)
    }

    private fun showAmount(amount: String = StringDecoder.decode(""), formTwo: Boolean = false ) {
        binding.tvAmount.animationDuration = 1500L //设置数字滚动动画的持续时间（毫秒）。
        binding.tvAmount.animationInterpolator = FastOutSlowInInterpolator() //设置数字滚动动画的时间插值器。
        binding.tvAmount.setText(amount,formTwo)
    }

    private fun navigateNext() {
        viewModel.logEvent(StringDecoder.decode(""))
        viewModel.showToast(StringDecoder.decode(""))
        YangWangManager.strategyD?.let {
            YangWangManager.jumpSuperLoading(it, StringDecoder.decode(""))
        }?:let {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), viewModel.encryptEcpmString)
                .withString(StringDecoder.decode(""),sceneCode)
                .navigation()
        }
    }

    private fun loadFlowAd() {
        val ad = createFlowAd(
            this,
            viewModel.getModeLabel(),
            binding.flAdContainer,
            {
                binding.flAdContainer.visible()
                flowAd?.show(this)
            },
            onOpened = {
                val openLog = StringDecoder.decode("") + viewModel.getModeLabel() + "  "
                startRewardAnimation()
            },
            onClosed = {
                val closeLog = StringDecoder.decode("") + viewModel.getModeLabel() + "  "
            }
        )
        ad.load()
        flowAd = ad
    }

    private fun startRewardAnimation(){
        binding.btnConfirm.startAnimation(resultAnimation)
        binding.rewardAnimView.startAnimation()
        binding.rewardAnimView.visible()
    }

    private fun retryReward() {
        showAmount()
        viewModel.loadStrategy()
        viewModel.startDoubleTimer() // 开始倒计时
        loadFlowAd()
    }

}
