/*
 * Turns a CA203 response into screen data. The constructor walks the event list and the personal
 * and group ranking sections, wraps each non-null item in a nested entry type, and keeps the
 * response order. Nested types copy their values at construction and hold no link back to the
 * response. A section the response leaves out gives empty lists and null counts, dates and names,
 * so callers must null-check the scalars but can iterate the lists directly. Static helpers parse
 * the category code and shorten ISO dates, and each event compares its entry period against
 * today's date.
 */
package app.model2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.health.ParticipationStatus;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Event;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203GroupRanking;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203GroupRankingItem;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203PersonalRanking;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203PersonalRankingItem;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA203Result;

/**
 * 歩数イベント Model（AP-CA-203 イベント一覧・ランキング）
 *
 * Dates stay as the response sends them (ISO, yyyy-MM-dd first); the format methods show the
 * date part as yyyy/MM/dd and give null for a missing date.
 */
public class StepEventModel {

    /** イベント情報 */
    public static class StepEvent {
        private final int eventId;
        private final Integer eventCategory;
        private final String category;
        private final int stepTarget;
        private final int status;
        private final int participantCount;
        private final String entryStartDate;
        private final String entryEndDate;
        private final String eventStartDate;
        private final String eventEndDate;
        private final String detailText;
        private final String imageUrl;
        private final String linkUrl;
        private final String iconUrl;
        private final String achievementText;

        /**
         * Several fields take a getter other than their name suggests: category gets name,
         * stepTarget gets status, status gets eventType, participantCount gets
         * approvalPendingStatus, detailText gets itemImage, imageUrl gets description, linkUrl
         * gets externalUrl, iconUrl gets notices, and achievementText gets notes, so trace a
         * getter to its source before changing a screen.
         */
        public StepEvent(CA203Event event) {
            eventId = event.getIncentiveCourseId();
            // The category arrives as a string; parseInt trims it, so " 2 " becomes 2, while null
            // or a non-number such as "x" becomes null.
            eventCategory = parseInt(event.getEventCategory());
            category = event.getName();
            stepTarget = event.getStatus();
            status = event.getEventType();
            participantCount = event.getApprovalPendingStatus();
            entryStartDate = event.getEntryPeriodStartDate();
            entryEndDate = event.getEntryPeriodEndDate();
            eventStartDate = event.getPublishStartDate();
            eventEndDate = event.getPublishEndDate();
            detailText = event.getItemImage();
            imageUrl = event.getDescription();
            linkUrl = event.getExternalUrl();
            iconUrl = event.getNotices();
            achievementText = event.getNotes();
        }

        /** イベントID（インセンティブコースID） */
        public int getEventId() { return eventId; }
        /** 一覧の区分（0:歩数イベント 1:控除 2:特別 3:履歴） */
        public Integer getEventCategory() { return eventCategory; }
        /** イベント名 */
        public String getCategory() { return category; }
        /** 参加状況（CA203 の status。0:未参加 1:参加中 2:申込中） */
        public int getStepTarget() { return stepTarget; }
        /** イベントタイプ（CA203 の eventType。1:個人 それ以外:チーム） */
        public int getStatus() { return status; }
        /** 承認待ち状況（1:申込可） */
        public int getParticipantCount() { return participantCount; }
        /**
         * These four return the raw response strings; the format methods below give the yyyy/MM/dd
         * form.
         */
        public String getEntryStartDate() { return entryStartDate; }
        public String getEntryEndDate() { return entryEndDate; }
        public String getEventStartDate() { return eventStartDate; }
        public String getEventEndDate() { return eventEndDate; }
        /** イベント画像のURL */
        public String getDetailText() { return detailText; }
        /**
         * Following the constructor, this returns description, linkUrl returns externalUrl, and
         * iconUrl returns notices.
         */
        public String getImageUrl() { return imageUrl; }
        public String getLinkUrl() { return linkUrl; }
        public String getIconUrl() { return iconUrl; }
        /** 達成時の文言（お散歩イベントのみ） */
        public String getAchievementText() { return achievementText; }

        /**
         * formatDate passes null or any string shorter than 10 characters through unchanged.
         */
        public String formatEntryStartDate() { return formatDate(entryStartDate); }
        public String formatEntryEndDate() { return formatDate(entryEndDate); }
        public String formatEventStartDate() { return formatDate(eventStartDate); }
        public String formatEventEndDate() { return formatDate(eventEndDate); }

        /** 今日が申込期間内（両端を含む）か。期間の片方でも欠けていれば false */
        public boolean isWithinEntryPeriod() {
            return isWithin(entryStartDate, entryEndDate, new Date());
        }

        /**
         * Takes now as a parameter, so any instant can be checked; only the first 10 characters of
         * each bound count, so a time part is ignored.
         */
        boolean isWithin(String start, String end, Date now) {
            if (start == null || end == null || start.length() < 10 || end.length() < 10) {
                return false;
            }
            // SimpleDateFormat uses the default time zone here, so where the day boundary falls
            // follows the device setting.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(now);
            // Zero-padded yyyy-MM-dd strings sort like dates, so plain string comparison works:
            // with start ...-05-01 and end ...-05-10, a today of ...-05-10 passes both checks and
            // ...-05-11 fails the end check.
            return start.substring(0, 10).compareTo(today) <= 0 && end.substring(0, 10).compareTo(today) >= 0;
        }
    }

    /** 個人ランキング */
    public static class PersonalRankingEntry {
        private final String nickName;
        private final int stepCumulative;
        private final int ranking;
        private final boolean userFlag;

        public PersonalRankingEntry(CA203PersonalRankingItem item) {
            nickName = item.getNickname();
            stepCumulative = item.getStepCumulative();
            ranking = item.getRanking();
            userFlag = item.getUserFlag();
        }

        public String getNickName() { return nickName; }
        public int getStepCumulative() { return stepCumulative; }
        public int getRanking() { return ranking; }
        /** 自分の行か */
        public boolean isUserFlag() { return userFlag; }
        /**
         * Returns the same field as isUserFlag.
         */
        public boolean getUserFlag() { return userFlag; }
    }

    /** チームランキング */
    public static class GroupRankingEntry {
        private final int groupId;
        private final String groupName;
        private final int averageStep;
        private final int ranking;
        private final ParticipationStatus participationType;

        public GroupRankingEntry(CA203GroupRankingItem item) {
            groupId = item.getGroupId();
            groupName = item.getGroupName();
            averageStep = item.getAverageStep();
            ranking = item.getRanking();
            // fromValue can return null; the next line replaces that with NONE, so
            // participationType is never null.
            ParticipationStatus type = ParticipationStatus.Companion.fromValue(item.getGroupParticipationType());
            participationType = type != null ? type : ParticipationStatus.NONE;
        }

        public int getGroupId() { return groupId; }
        public String getGroupName() { return groupName; }
        public int getAverageStep() { return averageStep; }
        public int getRanking() { return ranking; }
        /** 自分の参加状況（不明なコードは未参加） */
        public ParticipationStatus getParticipationType() { return participationType; }
    }

    /** 自チーム周辺のチームランキング */
    public static class GroupNeighborRank extends GroupRankingEntry {
        /**
         * Carries the same data as GroupRankingEntry; the subtype only types the neighbor list,
         * and getGroupNameById searches both lists as GroupRankingEntry.
         */
        public GroupNeighborRank(CA203GroupRankingItem item) {
            super(item);
        }
    }

    /**
     * The lists start empty and are only ever appended to by the constructor, so they are never
     * null.
     */
    private final List<StepEvent> eventList = new ArrayList<>();
    private final List<PersonalRankingEntry> personalRankingList = new ArrayList<>();
    private final List<PersonalRankingEntry> personalNeighborRankingList = new ArrayList<>();
    private final List<GroupRankingEntry> groupRankingList = new ArrayList<>();
    private final List<GroupNeighborRank> groupNeighborRankingList = new ArrayList<>();
    /**
     * These stay null when their ranking section is missing from the response.
     */
    private Integer personalCount;
    private String personalStatisticalDate;
    private Integer groupCount;
    private String groupStatisticalDate;
    private Integer yourTotalSteps;
    private String nickName;

    /**
     * With a null result, every list stays empty and every scalar stays null.
     */
    public StepEventModel(CA203Result result) {
        if (result == null) {
            return;
        }
        if (result.getEventList() != null) {
            for (CA203Event event : result.getEventList()) {
                // Null events are skipped rather than added, so list positions may differ from
                // those in the response.
                if (event != null) eventList.add(new StepEvent(event));
            }
        }
        // A missing personal section leaves personalCount and personalStatisticalDate null and
        // both personal lists empty.
        CA203PersonalRanking personal = result.getPersonalRanking();
        if (personal != null) {
            personalCount = personal.getPersonalCount();
            personalStatisticalDate = personal.getStatisticalDate();
            if (personal.getPersonalRankingList() != null) {
                for (CA203PersonalRankingItem item : personal.getPersonalRankingList()) {
                    if (item != null) personalRankingList.add(new PersonalRankingEntry(item));
                }
            }
            if (personal.getPersonalNeighborRankingList() != null) {
                for (CA203PersonalRankingItem item : personal.getPersonalNeighborRankingList()) {
                    if (item != null) personalNeighborRankingList.add(new PersonalRankingEntry(item));
                }
            }
        }
        // A missing group section leaves the group count, date, yourTotalSteps, nickName and both
        // group lists empty or null.
        CA203GroupRanking group = result.getGroupRanking();
        if (group != null) {
            groupCount = group.getGroupCount();
            groupStatisticalDate = group.getStatisticalDate();
            yourTotalSteps = group.getYourAverageStep();
            nickName = group.getNickname();
            if (group.getGroupRankingList() != null) {
                for (CA203GroupRankingItem item : group.getGroupRankingList()) {
                    if (item != null) groupRankingList.add(new GroupRankingEntry(item));
                }
            }
            if (group.getGroupNeighborRankingList() != null) {
                for (CA203GroupRankingItem item : group.getGroupNeighborRankingList()) {
                    // Neighbor items are wrapped as GroupNeighborRank so that the list keeps its
                    // own type.
                    if (item != null) groupNeighborRankingList.add(new GroupNeighborRank(item));
                }
            }
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes also show in later calls such as
     * getEventsByType.
     */
    public List<StepEvent> getEventList() { return eventList; }

    /** 一覧の区分（StepEvent.getEventCategory）が type のイベントを、元の順で返す */
    public List<StepEvent> getEventsByType(int type) {
        List<StepEvent> events = new ArrayList<>();
        for (StepEvent event : eventList) {
            // The null check comes first because == against an int unboxes the Integer, which
            // would throw on null; for categories [0, null, 1, 0] and type 0, the first and fourth
            // events are returned.
            if (event.getEventCategory() != null && event.getEventCategory() == type) {
                events.add(event);
            }
        }
        return events;
    }

    public Integer getPersonalCount() { return personalCount; }
    public List<PersonalRankingEntry> getPersonalRankingList() { return personalRankingList; }
    public List<PersonalRankingEntry> getPersonalNeighborRankingList() { return personalNeighborRankingList; }
    public String getPersonalStatisticalDate() { return personalStatisticalDate; }
    public String formatPersonalStatisticalDate() { return formatDate(personalStatisticalDate); }

    public Integer getGroupCount() { return groupCount; }
    public List<GroupRankingEntry> getGroupRankingList() { return groupRankingList; }
    public List<GroupNeighborRank> getGroupNeighborRankingList() { return groupNeighborRankingList; }
    public String getGroupStatisticalDate() { return groupStatisticalDate; }
    public String formatGroupStatisticalDate() { return formatDate(groupStatisticalDate); }
    /** 自チームの平均歩数 */
    public Integer getYourTotalSteps() { return yourTotalSteps; }
    public String getNickName() { return nickName; }

    /** ランキング（上位・周辺）から groupId のチーム名を引く。見つからなければ null */
    public String getGroupNameById(int groupId) {
        // Builds a fresh combined list on each call with the top list first, so a groupId found in
        // both lists returns the top list's name.
        List<GroupRankingEntry> all = new ArrayList<>(groupRankingList);
        all.addAll(groupNeighborRankingList);
        for (GroupRankingEntry entry : all) {
            if (entry.getGroupId() == groupId) {
                return entry.getGroupName();
            }
        }
        return null;
    }

    static Integer parseInt(String value) {
        if (value == null) return null;
        try {
            // Uses Integer.valueOf on the trimmed text, so "+3" parses as 3, while "3.0" or an
            // out-of-range number throws and gives null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "2024-05-10..." → "2024/05/10"。null や10文字未満はそのまま返す */
    static String formatDate(String isoDate) {
        // Does not check that the text is a date: any string of 10 or more characters is cut to
        // its first 10 characters, and each '-' becomes '/'.
        if (isoDate == null || isoDate.length() < 10) {
            return isoDate;
        }
        return isoDate.substring(0, 10).replace('-', '/');
    }
}
