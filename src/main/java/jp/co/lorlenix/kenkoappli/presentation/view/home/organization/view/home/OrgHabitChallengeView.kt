/*
 * Turns an OrgTopModel into the home card for an organization's habit challenge and queues the
 * dialogs that go with it. setData reads the rank, today's step goal, today's habit result,
 * entry-habit progress, today's achieved items per type and where today falls in the challenge
 * period. It reduces these to a display mode from 0 to 10, and updateChallengeView shows or hides
 * every card view for that mode. checkAchievements then asks OrganizationTopNavigator to show
 * achievement dialogs, whose callbacks can chain to further dialogs through a Handler. Values kept
 * in fields by setData (counts, period status, next phase code, display mode) are read later by
 * the tap handlers and dialog callbacks, so these act on the most recent model.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.HabitChallengeBinding
import app.health.ReproEvent
import app.health.BodyLevel
import app.health.MealType
import app.health.ProgramPhase
import app.health.RankType
import app.health.RequirementScope
import app.health.TrackingKind
import io.repro.android.Repro
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import app.model2.OrgHabitAchievementListModel
import app.model2.OrgTopModel
import app.model2.DailyStepModel
import app.ui.MainPresenter
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.ReproEventTracker

/**
 * Takes an AttributeSet, so it can be declared in a layout file. The `as` cast in init throws
 * ClassCastException unless the context is an OrganizationTopActivity.
 */
class OrgHabitChallengeView(
    mContext: Context,
    attrs: AttributeSet?,
) : FrameLayout(mContext, attrs) {
    /**
     * Host activity that stores the entry-habit advice talk status, reports weight-device linking,
     * supplies the nickname and receives updateStatus.
     */
    private val mContext: OrganizationTopActivity
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private var binding: HabitChallengeBinding
    /**
     * Last model passed to setData; null until then, or when null is passed.
     */
    var model: OrgTopModel? = null
    /**
     * Rank shown on rankView. It is reset to bronze on each setData and replaced by
     * model.rankCdLatest only when that is non-null.
     */
    private var mRankType: RankType? = null

    /**
     * Created in setupViews, so it is non-null once construction ends. The no-argument Handler
     * binds to the constructing thread's Looper; the view posts follow-up dialogs to it so they
     * run after the current dialog callback returns.
     */
    private var handler: Handler? = null
    /**
     * Today's objective step value, shown in the step row of modes 8 and 9. Stays 0 when today has
     * no daily step entry or no objective value.
     */
    private var stepCount = 0
    /**
     * Count of today's achieved MEAL challenge items. openMealHistory acts only while this is 0.
     */
    private var mealCount = 0
    /**
     * Count of today's achieved WEIGHT challenge items. openWeightRecord acts only while this is
     * 0.
     */
    private var weightCount = 0
    /**
     * Position of today in the challenge period: 0 before the finish date or when it is unknown, 1
     * on entryHabitFinishDate, 2 after it. onProcessAchievedDialogPositive reads it after setData
     * has returned.
     */
    private var challengeDateStatus = 0
    /**
     * Code of the program phase after the highest achieved entry habit, or null past the sixth.
     * Passed to openHabitTalk when the title is tapped.
     */
    private var achivStepName: String? = null
    private var userName: String? = null
    /**
     * Mode last applied by updateChallengeView. It decides which taps respond and which argument
     * openSettingGoal receives.
     */
    private var displayMode = 0

    //=================================================
    // コンストラクタ
    //=================================================
    init {
        // Casts the constructor parameter, which this field shadows, to the host activity type.
        this.mContext = mContext as OrganizationTopActivity
        // Must run before setupViews and before the listeners are wired, since both read binding.
        binding = HabitChallengeBinding.inflate(LayoutInflater.from(context), this, true)

        //A.ビュー設定
        setupViews()

        //B.コールバック設定
        //B-1.チャレンジテキスト(タップ)
        binding.text1.setOnClickListener { view -> onTitleClicked(view) }
        //B-2.メダルランク
        binding.rankView.setOnClickListener { view -> onRankClicked(view) }

        //B-4.体重を記録（タップ可能）
        binding.text3.setOnClickListener { view -> onWeightClicked(view) }
        //B-5.食事を記録（タップ可能）
        binding.text4.setOnClickListener { view -> onMealClicked(view) }
    }

    //=================================================
    // 初期処理
    //=================================================
    /**
     * ビュー設定
     */
    private fun setupViews() {
        // Created before the first render so that dialog callbacks can always post to it.
        handler = Handler()

        //B.メダル枚数テキスト設定
        binding.text5.text = 0.toString()

        //C.メダルランク設定
        updateChallengeView(0, 0, 0, 0, 0, 0, RankType.RANK_TYPE_BRONZE, 0)

        //D.コールバック設定
        //D-1.目標を立てるボタン
        binding.gradationButton.setListener { view ->
            onSetTargetClicked()
        }
    }

    /**
     * Shows and animates both arrows, or hides them and stops their animation. Only modes 0 to 2
     * pass true, which matches openAchievementDetail accepting title taps only in those modes.
     */
    private fun setVisibleTapGuide(doVisible: Boolean) {
        if (doVisible) {
            binding.arrowView.setVisibility(VISIBLE)
            binding.arrowView2.setVisibility(VISIBLE)
            binding.arrowView.startAnimation()
            binding.arrowView2.startAnimation()
        } else {
            binding.arrowView.setVisibility(GONE)
            binding.arrowView2.setVisibility(GONE)
            binding.arrowView.stopAnimation()
            binding.arrowView2.stopAnimation()
        }
    }

    //=================================================
    // 更新処理
    //=================================================
    fun setData(model: OrgTopModel?) {
        //Z.初期化
        mRankType = RankType.RANK_TYPE_BRONZE
        // Every derived value is reset before the model is read. A null model, or lists without
        // today's entries, then leave zeros instead of values from the previous call.
        stepCount = 0
        this.model = model
        mealCount = 0
        weightCount = 0
        challengeDateStatus = 0

        //A.チャレンジビュー更新
        if (model == null) {
            // With no model, renders the empty first-time layout and returns, so checkAchievements
            // is not called.
            updateChallengeView(0, 0, 0, 0, 0, 0, mRankType, 0)
            return
        }

        //B.メダルランク設定
        val rankType: RankType? = model.rankCdLatest
        // When the model has no latest rank, the bronze reset above stands.
        if (rankType != null) {
            mRankType = rankType
        }

        //C-1.当日のステップ目標
        var todayStep: DailyStepModel? = model.findDailyStep(DateUtil.currentCalendar())
        // Looks up today's entry by the current calendar. A missing entry or null objectiveValue
        // leaves stepCount at 0, so modes 8 and 9 would show "0歩".
        if (todayStep != null) {
            val step: Int? = todayStep.objectiveValue
            if (step != null) {
                stepCount = step.toInt()
            }
        }

        //C.当日のハビット達成状況（0:未達成、1:1つ以上達成、2:全て達成）
        var resultFlag = 0
        //C-2.ハビット達成状況一覧
        val habitAchievementLists: MutableList<OrgHabitAchievementListModel> =
            model.habitAchievementLists
        // resultFlag is taken only from achievements dated today. If several are dated today, the
        // last one with ONE_OR_MORE or ALL decides, and other statuses keep the earlier value.
        // Example: [today ALL, today ONE_OR_MORE] gives 1.
        var habitAchievement: OrgHabitAchievementListModel? = null
        var i = 0
        val habitAchievementListsNum: Int =
            habitAchievementLists.size
        while (i < habitAchievementListsNum) {
            //C-2-a.達成日
            habitAchievement = habitAchievementLists[i]
            val achievementDate: Calendar? = habitAchievement.achievementDate
            //C-2-b.達成状況
            val achievementStatus: RequirementScope? =
                habitAchievement.achievementStatus
            // Entries dated on other days are ignored, whatever their status.
            if (DateUtil.isToday(achievementDate)) {
                if (achievementStatus === RequirementScope.ONE_OR_MORE) {
                    //C-2-1.1つ以上達成
                    resultFlag = 1
                } else if (achievementStatus === RequirementScope.ALL) {
                    //C-2-2.全て達成
                    resultFlag = 2
                }
            }
            i++
        }

        //D.エントリーハビットの達成数と最後に達成したエントリーハビットを取得
        var aryCount = 0
        // -1 means no entry habit is achieved yet. Adding 1 below then selects the first phase.
        var maxAryIndex = -1
        var entryAchievementFlag = false
        // For each achieved entry, aryCount counts it and maxAryIndex keeps the highest
        // ProgramPhase ordinal. Example: achieved entries with ordinals 0 and 2 give aryCount 2
        // and maxAryIndex 2; unachieved entries change nothing.
        for (entry in model.entryHabitAchievementLists) {
            val aryCode: ProgramPhase = entry.getEntryHabitCodeValue()
            val achievementFlag: Boolean = entry.achievementFlg
            if (achievementFlag) {
                aryCount += 1
                if (maxAryIndex < aryCode.ordinal) {
                    maxAryIndex = aryCode.ordinal
                }
                // Only reached for achieved entries, so this becomes true once any entry is
                // achieved and stays true for the rest of the loop.
                entryAchievementFlag = achievementFlag
            }
        }

        //E.巣立ちハビット名保持
        //E-1.巣立ちハビット名が全て終了している場合はハビット名はnullとする
        //E-2.ハビット名は一番最後に達成した巣立ちのエントリーリストの次を取得
        val mAryIndex = maxAryIndex + 1
        // Maps the index after the highest achieved ordinal to a phase code. No achievements give
        // -1+1=0 and FIRST.code; a highest ordinal of 2 gives 3 and FOURTH.code; an ordinal of 5
        // or more gives null.
        achivStepName = when (mAryIndex) {
            0 -> {
                ProgramPhase.FIRST.code
            }

            1 -> {
                ProgramPhase.SECOND.code
            }

            2 -> {
                ProgramPhase.THIRD.code
            }

            3 -> {
                ProgramPhase.FOURTH.code
            }

            4 -> {
                ProgramPhase.FIFTH.code
            }

            5 -> {
                ProgramPhase.SIXTH.code
            }

            else -> {
                null
            }
        }


        //F.当日のチャレンジ達成項目数取得
        var stepAchievedCount = 0
        // Counts today's achieved items by type. The step count stays local and is used only for
        // the step row icon, while meal and weight go to fields for the tap handlers. Types other
        // than STEP, MEAL and WEIGHT are ignored. Example: achieved STEP and MEAL plus unachieved
        // WEIGHT give step 1, meal 1, weight 0.
        for (todayHabitChallengeAchievementList in model.todayHabitChallengeAchievementLists) {
            if (todayHabitChallengeAchievementList.habitChallengeType === TrackingKind.STEP) {
                //F-1.当日の歩数項目が達成済の場合
                if (todayHabitChallengeAchievementList.isAchievementFlag) {
                    stepAchievedCount++
                }
            } else if (todayHabitChallengeAchievementList.habitChallengeType === TrackingKind.MEAL) {
                if (todayHabitChallengeAchievementList.isAchievementFlag) {
                    mealCount++
                }
            } else if (todayHabitChallengeAchievementList.habitChallengeType === TrackingKind.WEIGHT) {
                if (todayHabitChallengeAchievementList.isAchievementFlag) {
                    weightCount++
                }
            }
        }

        //G.目標設定有無判定フラグ
        //G-1.目標設定済フラグを取得
        val goalSettingFlag = model.isGoalSettingFlag
        //G-2.目標設定履歴フラグを取得
        val historyFlag = model.isGoalSettingHistoryFlag

        //H.チャレンジ期間のステータス取得
        //H-1.DateUtilのフォーマットで日付を取得
        val todayDate = DateUtil.currentDate()
        // May be null if the current date string cannot be parsed. In that case only the "today is
        // the finish date" case can be detected.
        val todayCalendar = DateUtil.toCalendarOrNull(todayDate)
        //H-2.現在の期間判定
        //H-2-1.最終日→１
        //H-2-2.最終日より後→2
        //H-2-3.上記以外→０
        challengeDateStatus = 0
        val endDate: Calendar? = model.entryHabitFinishDate
        // The finish-day check comes first; after that, a finish date strictly before today gives
        // 2. A null finish date leaves 0.
        if (endDate != null && DateUtil.isToday(endDate)) {
            challengeDateStatus = 1
        } else if (todayCalendar != null) {
            if (endDate != null && endDate < todayCalendar) {
                challengeDateStatus = 2
            }
        }

        //F.ビュー表示モード
        val thisDisplayMode: Int
        // The first matching branch wins, and any combination no branch covers becomes 10, the end
        // layout. Example: 3 medals, an entry achieved, status 0, no goal flags and resultFlag 1
        // give mode 3. Zero medals with any other non-initial flag give 10. Modes 4 and 5 ignore
        // historyFlag, and modes 6 and 7 ignore resultFlag. After the period with a goal set,
        // resultFlag 2 gives 9 and anything else gives 8.
        val medalCount: Int = model.medalTotal
        thisDisplayMode = if (medalCount == 0 && !entryAchievementFlag
            && challengeDateStatus == 0
            && !goalSettingFlag && !historyFlag
            && resultFlag == 0
        ) {
            0
        } else if (medalCount > 0 && !entryAchievementFlag
            && challengeDateStatus == 0
            && !goalSettingFlag && !historyFlag
            && resultFlag == 0
        ) {
            1
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 0
            && !goalSettingFlag && !historyFlag
            && resultFlag == 0
        ) {
            2
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 0
            && !goalSettingFlag && !historyFlag
            && resultFlag != 0
        ) {
            3
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 1
            && !goalSettingFlag && resultFlag != 0
        ) {
            4
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 1
            && goalSettingFlag && resultFlag != 0
        ) {
            5
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 2
            && !goalSettingFlag && !historyFlag
        ) {
            6
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 2
            && !goalSettingFlag && historyFlag
        ) {
            7
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 2
            && goalSettingFlag && resultFlag != 2
        ) {
            8
        } else if (medalCount > 0 && entryAchievementFlag
            && challengeDateStatus == 2
            && goalSettingFlag && resultFlag == 2
        ) {
            9
        } else {
            10
        }

        //G.チャレンジビュー更新
        updateChallengeView(
            thisDisplayMode,
            resultFlag,
            aryCount,
            stepAchievedCount,
            mealCount,
            weightCount,
            mRankType,
            medalCount
        )
        // Runs after every non-null render, so achievement dialogs can be requested again on each
        // setData while the activity's talk status is set.
        checkAchievements()
    }

    /**
     * チャレンジビュー更新
     */
    private fun updateChallengeView(
        mode: Int,
        status: Int,
        success: Int,
        step: Int,
        meal: Int,
        weight: Int,
        rankType: RankType?,
        medalCount: Int,
    ) {
        //A.メダル枚数設定
        binding.text5.text = medalCount.toString()

        //B.ランク設定
        binding.rankView.setRankInfo(rankType)

        //C.改行したメッセージ作成
        var dispStatus = status
        // Chooses the title message from the number of achieved entry habits (success), minus one
        // when today already has a result. Example: 2 achieved and status 0 give 2, "食事記録は…"; 2
        // achieved and status 1 give 1. 0 achieved with a result gives -1, and 5 or more with
        // status 0 gives 5 or more; both fall to the weight message.
        if (status == 0) dispStatus = success else dispStatus = success - 1
        // Used only by modes 0 to 3; modes 4 and 5 set fixed text, and the later modes hide text1.
        val message: String?
        when (dispStatus) {
            // Each message carries <br>, which Html.fromHtml turns into a line break.
            0 -> message = "生活習慣の<br>積み重ねについて"

            1 -> message = "カラダにいい<br>食べかた"

            2 -> message = "食事記録は<br>カンタンに"

            3 -> message = "運動記録の方法を<br>確認しよう！"

            4 -> message = "今まで歩いた歩数を<br>確認しよう！"

            else -> message = "体重記録を<br>していますか？"
        }
        //--------------------------------
        //G.表示モード分岐設定
        displayMode = mode
        // Every branch sets the visibility of the same group of views, so nothing shown by the
        // previous mode remains. A view added to the card needs a line in each branch. Here step
        // and meal/weight are today's achieved counts, success is the number of achieved entry
        // habits, and the progress view receives success.
        when (mode) {
            // Mode 0, no medals yet: the medal card is hidden, the first-time image and tap arrows
            // are shown, and the title is teal, bold and underlined to mark it as tappable.
            MODE_0 -> {
                binding.cardView2.setVisibility(GONE)
                binding.text5.setVisibility(VISIBLE)
                binding.progressView.setVisibility(VISIBLE)
                binding.progressView.setCount(success)
                binding.firstImage.setVisibility(VISIBLE)
                //タップガイド表示
                setVisibleTapGuide(true)
                binding.image2.setImageResource(R.drawable.habit_challenge_selectable)
                binding.image2.setVisibility(VISIBLE)
                binding.text1.setVisibility(VISIBLE)
                // The font, bold and underline markup is what makes the title look like a link;
                // openAchievementDetail handles the tap.
                binding.text1.setText(Html.fromHtml("<font Color=\"#00BCD4\"><b><u>$message</u></b></font>"))
                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE
                binding.firstText.setVisibility(GONE)
                //目標を設定するボタン
                binding.gradationButton.setVisibility(GONE)
            }

            // Mode 1 matches mode 0 except that the medal card is shown.
            MODE_1 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = VISIBLE

                setVisibleTapGuide(true)
                binding.image2.setImageResource(R.drawable.habit_challenge_selectable)
                binding.image2.visibility = VISIBLE

                binding.text1.visibility = VISIBLE
                binding.text1.setText(
                    Html.fromHtml(
                        "<font Color=\"#00BCD4\"><b><u>$message</u></b></font>"
                    )
                )

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            // Mode 2 matches mode 1 but hides the first-time image, since an entry habit is
            // already achieved.
            MODE_2 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(true)
                binding.image2.setImageResource(R.drawable.habit_challenge_selectable)
                binding.image2.visibility = VISIBLE

                binding.text1.visibility = VISIBLE
                binding.text1.setText(
                    Html.fromHtml(
                        "<font Color=\"#00BCD4\"><b><u>$message</u></b></font>"
                    )
                )

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            // Mode 3, today's habit already has a result: arrows off, the unselectable icon, a
            // plain non-link title and firstText shown. Title taps are ignored in this mode.
            MODE_3 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.setImageResource(R.drawable.habit_process_unselectable)
                binding.image2.visibility = VISIBLE

                binding.text1.visibility = VISIBLE
                // No font markup here, so the title keeps the TextView's own style.
                binding.text1.setText(Html.fromHtml(message))

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = VISIBLE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            // Mode 4, final day with a result and no goal set: shows the continue message, text8
            // and the goal button.
            MODE_4 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.setImageResource(R.drawable.habit_process_unselectable)
                binding.image2.visibility = VISIBLE

                binding.text1.visibility = VISIBLE
                // Fixed text, independent of the message chosen above.
                binding.text1.setText(Html.fromHtml("体重記録を<br>していますか？"))

                binding.text6.visibility = VISIBLE
                binding.text6.setText(R.string.org_top_habit_challenge_message_continue)

                binding.text7.visibility = GONE
                binding.text8.visibility = VISIBLE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = VISIBLE
                // The label is set whenever the button is shown, in modes 4, 6 and 7.
                binding.gradationButton.setLabel("目標設定する")
            }

            // Mode 5, final day with a goal already set: no goal button, and firstText is shown
            // instead.
            MODE_5 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.setImageResource(R.drawable.habit_process_unselectable)
                binding.image2.visibility = VISIBLE

                binding.text1.visibility = VISIBLE
                binding.text1.setText(Html.fromHtml("体重記録を<br>していますか？"))

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = VISIBLE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            // Mode 6, after the period with no goal and no goal history: the retry message and
            // goal button replace the title.
            MODE_6 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = VISIBLE
                binding.progressView.setCount(success)
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.visibility = GONE

                binding.text1.visibility = GONE

                binding.text6.visibility = VISIBLE
                binding.text6.setText(R.string.org_top_habit_challenge_message_retry)

                binding.text7.visibility = GONE
                binding.text8.visibility = VISIBLE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = VISIBLE
                binding.gradationButton.setLabel("目標設定する")
            }

            // Mode 7 is mode 6 with the progress view hidden, for users who have set a goal
            // before.
            MODE_7 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = GONE
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.visibility = GONE

                binding.text1.visibility = GONE

                binding.text6.visibility = VISIBLE
                binding.text6.setText(R.string.org_top_habit_challenge_message_retry)

                binding.text7.visibility = GONE
                binding.text8.visibility = VISIBLE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = VISIBLE
                binding.gradationButton.setLabel("目標設定する")
            }

            // Mode 8, after the period with a goal set but not every habit achieved today: shows
            // three rows (step, weight, meal) with per-row achievement icons.
            MODE_8 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = GONE
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.visibility = GONE

                binding.text1.visibility = GONE

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE

                //歩数
                binding.image3.visibility = VISIBLE
                // A positive count means today's step item is achieved, so the unselectable icon
                // is shown; otherwise the selectable one.
                if (step > 0) {
                    binding.image3.setImageResource(R.drawable.habit_process_unselectable)
                } else {
                    binding.image3.setImageResource(R.drawable.habit_challenge_selectable)
                }

                // Formats the stepCount field, not the step parameter, using the default locale.
                // Example: 8000 gives "8000歩を\n達成する".
                binding.text2.text = String.format("%d歩を\n達成する", stepCount)
                binding.text2.visibility = VISIBLE

                //体重
                binding.image4.visibility = VISIBLE

                if (weight > 0) {
                    binding.image4.setImageResource(R.drawable.habit_process_unselectable)
                } else {
                    binding.image4.setImageResource(R.drawable.habit_challenge_selectable)
                }

                // The weight label is styled as a teal link only when weight is not yet recorded
                // today and the activity reports a linked weight device; otherwise it is grey
                // text. The tap itself is decided in openWeightRecord by weightCount alone.
                if (weight <= 0 && mContext.isWeightDeviceLinked()) {
                    binding.text3.setText(
                        Html.fromHtml(
                            "<font Color=\"#00BCD4\"><b><u>体重を<br>記録する</u></b></font>"
                        )
                    )
                } else {
                    binding.text3.setText(
                        Html.fromHtml(
                            "<font Color=\"#616161\">体重を<br>記録する</font>"
                        )
                    )
                }
                binding.text3.visibility = VISIBLE

                //食事
                binding.image5.visibility = VISIBLE
                // The meal label is a teal link while no meal is achieved today; openMealHistory
                // likewise acts only at a count of 0.
                if (meal > 0) {
                    binding.image5.setImageResource(R.drawable.habit_process_unselectable)
                    binding.text4.setText(
                        Html.fromHtml(
                            "<font Color=\"#616161\">食事を<br>記録する</font>"
                        )
                    )
                } else {
                    binding.image5.setImageResource(R.drawable.habit_challenge_selectable)
                    binding.text4.setText(
                        Html.fromHtml(
                            "<font Color=\"#00BCD4\"><b><u>食事を<br>記録する</u></b></font>"
                        )
                    )
                }
                binding.text4.visibility = VISIBLE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            // Mode 9, after the period with a goal set and every habit achieved today: all three
            // rows show unselectable icons and grey text.
            MODE_9 -> {
                binding.cardView2.visibility = VISIBLE
                binding.text5.visibility = VISIBLE
                binding.progressView.visibility = GONE
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.visibility = GONE

                binding.text1.visibility = GONE

                binding.text6.visibility = GONE
                binding.text7.visibility = GONE
                binding.text8.visibility = GONE

                //歩数
                binding.image3.visibility = VISIBLE
                binding.image3.setImageResource(R.drawable.habit_process_unselectable)

                binding.text2.text = String.format("%d歩を\n達成する", stepCount)
                binding.text2.visibility = VISIBLE

                //体重
                binding.image4.visibility = VISIBLE
                binding.image4.setImageResource(R.drawable.habit_process_unselectable)

                binding.text3.visibility = VISIBLE
                binding.text3.setText(
                    Html.fromHtml("<font Color=\"#616161\">体重を<br>記録する</font>")
                )

                //食事
                binding.image5.visibility = VISIBLE
                binding.image5.setImageResource(R.drawable.habit_process_unselectable)

                binding.text4.visibility = VISIBLE
                binding.text4.setText(
                    Html.fromHtml("<font Color=\"#616161\">食事を<br>記録する</font>")
                )

                binding.firstText.visibility = VISIBLE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }

            else -> {
                // Mode 10 and any other value: hides the card and progress and shows only the
                // end-of-challenge text.
                binding.cardView2.visibility = GONE
                binding.text5.visibility = GONE
                binding.progressView.visibility = GONE
                binding.firstImage.visibility = GONE

                setVisibleTapGuide(false)
                binding.image2.visibility = GONE

                binding.text1.visibility = GONE

                binding.text6.visibility = VISIBLE
                binding.text6.setText(R.string.org_top_habit_end)

                binding.text7.visibility = GONE
                binding.text8.visibility = GONE
                binding.image3.visibility = GONE
                binding.text2.visibility = GONE
                binding.image4.visibility = GONE
                binding.text3.visibility = GONE
                binding.image5.visibility = GONE
                binding.text4.visibility = GONE

                binding.firstText.visibility = GONE

                //目標を設定するボタン
                binding.gradationButton.visibility = GONE
            }
        }
    }

    /**
     * 現在の達成状態を元にダイアログを表示
     * 通知要件 #25, #26
     */
    private fun checkAchievements() {
        //A.通知抑制判定
        if (MainPresenter.isLoggedIn()) {
            // Logs and returns without requesting any dialog whenever MainPresenter.isLoggedIn()
            // is true.
            AppLogger.logVerbose(
                TAG,
                "通知抑制：目標達成（エントリーハビット初回達成）（通知要件 #26）"
            )
            return
        }

        // Branches on the activity's stored advice talk status. FIRST.code shows the
        // first-achievement dialog, any other non-null value shows the three-achievement dialog,
        // and null shows nothing.
        AppLogger.logVerbose(TAG, "目標達成（エントリーハビット初回達成）（通知要件 #26）")
        //B.初回のエントリーハビットかどうかで分岐
        if (ProgramPhase.FIRST.code == mContext.getEntryHabitAdviceTalkStatus()) {
            if (MainPresenter.isLoggedIn()) {
                AppLogger.logVerbose(
                    TAG,
                    "通知抑制：目標達成（エントリーハビット初回達成）（通知要件 #26）"
                )
                return
            }

            AppLogger.logVerbose(
                TAG,
                "目標達成（エントリーハビット初回達成）（通知要件 #26）"
            )

            // Image dialog built from string and drawable resources; its positive button clears
            // the stored status.
            val msgDialog = MessageDialogFragment.newImageDialog(
                R.string.home_habit_first_achieved_title,
                R.string.home_habit_first_achieved_message,
                R.string.home_habit_first_achieved_button,
                R.drawable.home_habit_first_achieved_image
            )
            //コールバック登録
            msgDialog.setPositiveListener { onFirstAchievedDialogPositive() }
            msgDialog.setTarget("#262-B2", 16)
            // The returned value is not used here, so a dialog that cannot be shown leads to no
            // fallback.
            OrganizationTopNavigator.showDialogIfPossible(msgDialog)
        } else if (mContext.getEntryHabitAdviceTalkStatus() != null) {
            if (MainPresenter.isLoggedIn()) {
                AppLogger.logVerbose(
                    TAG,
                    "通知抑制：目標達成（ハビットチャレンジ３つ達成）（通知要件 #26）"
                )
                return
            }

            AppLogger.logVerbose(
                TAG,
                "目標達成（ハビットチャレンジ３つ達成）（通知要件 #26）"
            )

            // Reached when the entry habit advice talk status is set and differs from FIRST.code.
            val msgDialog = MessageDialogFragment.newImageDialog(
                R.string.home_habit_three_achieved_title,
                R.string.home_habit_three_achieved_message,
                R.string.home_habit_three_achieved_button,
                R.drawable.home_habit_challenge_achieved_image
            )
            //コールバック登録
            msgDialog.setPositiveListener { onProcessAchievedDialogPositive() }
            // A positive tap clears the status and, on the final day, chains to the continued-use
            // dialog.
            msgDialog.setTarget("#260-B2", 17)

            //表示できなかった場合は継続利用ダイアログを表示
            if (!(OrganizationTopNavigator.showDialogIfPossible(msgDialog))) {
                // If the navigator cannot show the achievement dialog, the continued-use dialog is
                // requested directly instead.
                showContinuedUseDialog()
            }
        }
    }

    /**
     * 【目標達成】(エントリーハビット初回達成）
     * 通知要件 #26
     */
    private fun onFirstAchievedDialogPositive() {
        // Clearing the status to null makes later checkAchievements calls take neither branch, so
        // this dialog is not requested again.
        mContext.saveEntryHabitAdviceTalkStatus(null)
        // Records a Repro event named by the enum's eventName.
        Repro.track(ReproEvent.HABIT_FIRST_ACHIEVED_DIALOG_VIEWING.eventName)
    }

    /**
     * 【目標達成】(ハビットチャレンジ３つ達成）
     * 期間最終日の場合は続けて継続利用ダイアログを表示
     */
    private fun onProcessAchievedDialogPositive() {
        mContext.saveEntryHabitAdviceTalkStatus(null)
        // Only on the period's final day. The call is posted rather than made here, so the new
        // dialog is requested after this callback returns.
        if (challengeDateStatus == 1) {
            handler?.post { showContinuedUseDialog() }
        }
    }

    /**
     * 【継続利用】(最後のエントリーハビット達成）
     * 通知要件 #25
     */
    private fun showContinuedUseDialog() {
        if (MainPresenter.isLoggedIn()) {
            AppLogger.logVerbose(
                TAG,
                "通知抑制：継続利用（最後のエントリーハビット達成）（通知要件#25）"
            )
            return
        }

        AppLogger.logVerbose(TAG, "継続利用（最後のエントリーハビット達成）（通知要件#25）")

        // Fetches the nickname on each display. String.format renders a null nickname as the text
        // "null".
        userName = (context as OrganizationTopActivity).getNickname()
        val message = String.format(
            "おめでとう！\n目標が立てられるようになりました。\n\n「目標」は%sさんが挫折しそうなとき\n行動を後押ししてくれるんだ！",
            userName
        )
        // Two-button dialog: the positive button opens goal setting, and cancel runs the "また今度"
        // path.
        val msgDialog = MessageDialogFragment.newInstance(
            BodyLevel.LARGE_TWO_BUTTONS,
            "目標機能が\nアンロックされました！",
            message,
            "目標を立ててみる",
            "また今度",
            0
        )
        //コールバック登録
        msgDialog.setPositiveListener { onContinuedUseDialogPositive() }
        msgDialog.setCancelListener { onContinuedUseDialogNegative() }
        msgDialog.setTarget("#250-B1", 26)
        // Goes through showDialogIfActive rather than showDialogIfPossible.
        OrganizationTopNavigator.showDialogIfActive(msgDialog)
    }

    /**
     * 継続利用ダイアログ「目標を立ててみる」
     */
    private fun onContinuedUseDialogPositive() {
        // Both buttons record status "1" before going on.
        mContext.updateStatus("1")
        onSetTargetClicked()
    }

    /**
     * 継続利用ダイアログ「また今度」
     */
    private fun onContinuedUseDialogNegative() {
        mContext.updateStatus("1")
        // Posted so the retry dialog is requested after the continued-use dialog's callback
        // returns.
        handler?.post { showGoalRetryDialog() }
    }

    private fun showGoalRetryDialog() {
        val msgDialog = MessageDialogFragment.newTwoButtonDialog(
            R.string.home_goal_later_title,
            R.string.home_goal_later_message,
            R.string.home_dialog_ok
        )
        // Added to the activity directly, without the possible or active checks used by the other
        // dialogs.
        OrganizationTopNavigator.addDialogToActivity(msgDialog)
    }

    /**
     * 【組織】目標設定開始
     */
    private fun onSetTargetClicked() {
        //A.画面遷移
        if (!(OrganizationTopNavigator.isOrganizationScreenVisible())) return
        // The start of goal setting is tracked only once the visibility check has passed.
        ReproEventTracker.trackGoalSettingStart()

        //A-1.目標設定画面表示
        if (displayMode == MODE_4
            || displayMode == MODE_6
            || displayMode == MODE_9
        ) {
            // Modes 4, 6 and 9 open goal setting with false and every other mode with true. The
            // continued-use dialog path also reads the current displayMode.
            OrganizationTopNavigator.openSettingGoal(false)
        } else {
            OrganizationTopNavigator.openSettingGoal(true)
        }
    }

    /**
     * チャレンジテキストをタップ
     */
    private fun onTitleClicked(v: View) {
        openAchievementDetail()
    }

    /**
     * メダルランクをタップ
     */
    private fun onRankClicked(v: View) {
        openRankGuide()
    }

    /**
     * 体重記録項目をタップ
     */
    private fun onWeightClicked(v: View) {
        openWeightRecord()
    }

    /**
     * 食事記録項目をタップ
     */
    private fun onMealClicked(v: View) {
        openMealHistory()
    }

    private fun openAchievementDetail() {
        //A.遷移
        if (!(OrganizationTopNavigator.isOrganizationScreenVisible())) return

        //A-1.トーク表示
        if (
            displayMode == MODE_0 || displayMode == MODE_1 || displayMode == MODE_2
        ) {
            //A-1-1.タップガイド表示中のみ可能
            OrganizationTopNavigator.openHabitTalk(achivStepName)
        }
    }

    /**
     * ランク説明へのタップ
     */
    private fun openRankGuide() {
        OrganizationTopNavigator.openRankDetail()
    }

    /**
     * 体重記録可能項目をタップ
     */
    private fun openWeightRecord() {
        //A.遷移
        if (weightCount == 0) {
            // Opens weight input only when no weight item is achieved today; later taps do
            // nothing.
            OrganizationTopNavigator.openWeightInput()
        }
    }

    /**
     * 食事歴タブを開く
     */
    private fun openMealHistory() {
        //A.遷移
        if (mealCount == 0) {
            (context as OrganizationTopActivity).setHomeDialog(MealType.HISTORY)
        }
    }

    /**
     * TAG labels the log lines. The MODE constants give names to setData's results 0 to 9; result
     * 10 has no constant and reaches the else branch.
     */
    companion object {
        //-------------------------------------------------
        // 定数
        //-------------------------------------------------
        private val TAG: String = OrgHabitChallengeView::class.java.getSimpleName()

        /**
         * Values must equal the integers setData returns, since updateChallengeView matches on
         * them directly.
         */
        private const val MODE_0: Int = 0
        private const val MODE_1: Int = 1
        private const val MODE_2: Int = 2
        private const val MODE_3: Int = 3
        private const val MODE_4: Int = 4
        private const val MODE_5: Int = 5
        private const val MODE_6: Int = 6
        private const val MODE_7: Int = 7
        private const val MODE_8: Int = 8
        private const val MODE_9: Int = 9
    }
}
