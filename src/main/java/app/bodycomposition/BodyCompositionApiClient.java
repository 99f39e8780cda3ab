/*
 * Fetches body composition measurements for a date range from a paginated HTTP API and delivers
 * them, sorted, through the inherited result. readBodyComposition stores the range and host, then
 * calls fetchPage with no key. fetchPage reads the stored tokens, builds an authenticated API with
 * a token refresh task, and enqueues the request with this object as the Retrofit callback.
 * onResponse checks the reply, converts each entry, appends it to results and publishes the
 * re-sorted list. It then calls fetchPage again while a next pagination key is present, and every
 * failure path ends through finishWithStatus with a status naming the cause.
 */
package app.bodycomposition;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import daldevo.task.BloodPressureRequest;
import daldevo.task.CommonUtils;
import daldevo.task.LogMessages;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.zennolor.pstc.multiwarelibrary.IGetBodyCompositionCallback;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.ResultBodyCompositionData;

import app.sync.ApiClient;
import app.sync.AppServerApi;
import app.sync.DateUtils;
import app.sync.MeasureResponse;
import app.sync.RefreshTokenTask;

import app.oauth.BodyCompositionAuthorizer;

import retrofit2.Call;
import retrofit2.Callback;

import retrofit2.Response;

/**
 * Acts both as the authorizer subclass that starts a read and as the Retrofit callback for every
 * page request it enqueues, so one instance handles a whole paginated read.
 */
public class BodyCompositionApiClient extends BodyCompositionAuthorizer implements Callback<MeasureResponse> {
   /**
    * The range bounds as passed to readBodyComposition; fetchPage parses them again for each page,
    * so they must be set before the first request.
    */
   private String endDate;
   /**
    * Used for both the API client and the refresh task; readBodyComposition sets it before any
    * request is sent.
    */
   private String host;
   /**
    * Holds the entries from every page received so far in this read; each page is appended and the
    * whole list is sorted again before it is published.
    */
   private List<MeasurementEntry> results = new ArrayList<>();
   private String startDate;

   public BodyCompositionApiClient(Activity activity, List<String> authParams, List<String> prefKeys, boolean debugFlag) {
      super(activity, authParams, prefKeys, debugFlag);
   }

   /**
    * Formats epoch milliseconds with fixed-width fields in the default time zone, so two results
    * compare as plain strings in time order.
    */
   private String formatTimestamp(long time) {
      return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)).format(new Date(time));
   }

   /**
    * Requests one page, where a null key asks for the first page. The access and refresh tokens
    * must both be non-empty in the default shared preferences under prefKeys 0 and 1; otherwise
    * the read ends with FAIL_AUTHORIZATION and nothing is sent. The reply arrives later in
    * onResponse or onFailure.
    */
   private void fetchPage(String paginateKey) {
      StringBuilder message = new StringBuilder("GetApi paginateKey=");
      String keyText;
      if (paginateKey != null) {
         keyText = paginateKey;
      } else {
         keyText = "null";
      }
      this.log(message.append(keyText).toString());
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
      String accessToken = prefs.getString(prefKeys.get(0), null);
      String refreshToken = prefs.getString(prefKeys.get(1), null);
      if (CommonUtils.isNotEmpty(accessToken) && CommonUtils.isNotEmpty(refreshToken)) {
         // Only placeholders are logged here, not the token values.
         this.log("AccessToken = ***");
         this.log("RefreshToken = ***");
         // The refresh task gets the token preference keys, authParams entries 0, 1 and 3 and the
         // host, and is passed to ApiClient.createAuthenticatedApi together with that host.
         RefreshTokenTask refreshTask = new RefreshTokenTask(activity, prefKeys.get(0), prefKeys.get(1),
            authParams.get(0), authParams.get(1), this, authParams.get(3), host, false);
         AppServerApi api = ApiClient.createAuthenticatedApi(host, refreshTask);
         HashMap<String, Object> params = new HashMap<>();
         params.put("deviceCategory", "1");
         params.put("searchMode", 1);
         params.put("searchDeviceDateFrom", DateUtils.formatTimestamp(DateUtils.parseDate(startDate).getTime()));
         // end of range covers the whole end day (up to 23:59:59)
         params.put("searchDeviceDateTo", DateUtils.formatTimestamp(DateUtils.parseDate(endDate).getTime() + 86399000L));
         // Sent only for follow-up pages, with the key taken from the previous reply's
         // nextPaginationKey.
         if (paginateKey != null) {
            params.put("paginationKey", paginateKey);
         }

         this.log(LogMessages.formatLogMessage("LatestMeasureData API実行", params.toString()));
         // enqueue runs the call asynchronously and reports to this object, which is how
         // onResponse can call fetchPage again for the next page.
         api.fetchLatestMeasureData(this.authParams.get(3), params).enqueue(this);
      } else {
         this.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
      }
   }

   /**
    * Sorts results in place by each entry's date-time string, breaking ties with the formatted
    * measureDateFrom timestamp, then copies out only the data objects. Both keys compare as
    * strings, so for two equal date-times, timestamps ending in .120 and .340 put the .120 entry
    * first.
    */
   private List<ResultBodyCompositionData> collectSortedData() {
      Collections.sort(this.results, new Comparator<MeasurementEntry>() {
         @Override
         public int compare(MeasurementEntry first, MeasurementEntry second) {
            String key1;
            String key2;
            if (!first.data.getDateTime().equals(second.data.getDateTime())) {
               key1 = first.data.getDateTime();
               key2 = second.data.getDateTime();
            } else {
               key1 = first.timestamp;
               key2 = second.timestamp;
            }

            return key1.compareTo(key2);
         }
      });
      List<ResultBodyCompositionData> data = new ArrayList<>();

      MeasurementEntry entry;
      // The update clause adds each entry's data after next() has assigned it, so the output has
      // the same order and size as results.
      for (Iterator<MeasurementEntry> iter = this.results.iterator(); iter.hasNext(); data.add(entry.data)) {
         entry = iter.next();
      }
      return data;
   }

   /**
    * Retrofit calls this when no HTTP response was obtained or handling it threw. The throwable's
    * message goes to the error log and the read ends with FAIL_NETWORK, without clearing data
    * published from earlier pages.
    */
   @Override
   public void onFailure(Call<MeasureResponse> call, Throwable t) {
      this.log(LogMessages.formatLogMessage("データ取得API失敗受信", t.toString()));
      this.result.addErrorLog(t.getMessage());
      this.finishWithStatus(Result.Status.FAIL_NETWORK);
   }

   /**
    * Checks the reply in order. A 403 gives FAIL_AUTHORIZATION. Any other non-success status, a
    * null body, a non-empty errorCode or null data gives FAIL_OTHER, and each of these cases first
    * replaces the result data with an empty list.
    */
   @Override
   public void onResponse(Call<MeasureResponse> call, Response<MeasureResponse> httpResponse) {
      boolean success = httpResponse.isSuccessful();
      int statusCode = httpResponse.code();
      StringBuilder sb;
      // A 403 is handled apart from other HTTP errors so that it reports an authorization failure
      // rather than FAIL_OTHER.
      if (!success && statusCode == 403) {
         this.log(LogMessages.formatLogMessage("受信失敗", "403 Forbidden"));
         sb = new StringBuilder("status code = ");
         this.result.addErrorLog(sb.append(httpResponse.code()).toString());
         this.result.setData(new ArrayList());
         this.finishWithStatus(Result.Status.FAIL_AUTHORIZATION);
      } else if (!success) {
         this.log(LogMessages.formatLogMessage("受信失敗", ""));
         sb = new StringBuilder("status code = ");
         this.result.addErrorLog(sb.append(httpResponse.code()).toString());
         this.result.setData(new ArrayList());
         this.finishWithStatus(Result.Status.FAIL_OTHER);
      } else {
         sb = new StringBuilder("response code = ");
         String log = sb.append(httpResponse.code()).append(" ").append(httpResponse.message()).toString();
         this.log(LogMessages.formatLogMessage("受信", log));
         MeasureResponse response = httpResponse.body();
         if (response == null) {
            this.log(LogMessages.formatLogMessage("受信失敗", "response" + "が空"));
            this.result.addErrorLog("omronResponse is null");
            this.result.setData(new ArrayList());
            this.finishWithStatus(Result.Status.FAIL_OTHER);
         } else if (response.errorCode != null && !response.errorCode.equals("")) {
            StringBuilder sb2 = new StringBuilder("errorCode=");
            log = sb2.append(response.errorCode).toString();
            this.log(LogMessages.formatLogMessage("受信失敗", "エラーコード有り"));
            this.result.addErrorLog(log);
            this.result.addErrorLog("message=" + response.message);
            this.result.setData(new ArrayList());
            this.finishWithStatus(Result.Status.FAIL_OTHER);
         } else {
            MeasureResponse.DeviceListPage page = response.data;
            if (page == null) {
               this.log(LogMessages.formatLogMessage("受信失敗", "returnedValue null"));
               this.result.addErrorLog("returnedValue is null");
               this.result.setData(new ArrayList());
               this.finishWithStatus(Result.Status.FAIL_OTHER);
            } else if (page.measureList == null) {
               this.log(LogMessages.formatLogMessage("受信終了", "受信データ0件。完了"));
               this.finishWithStatus(Result.Status.SUCCESS);
            } else {
               String measureDate;
               DateUtils.Value bodyFatPercentage;
               DateUtils.Value visceralFat;
               DateUtils.Value bmr;
               DateUtils.Value bodyAge;
               DateUtils.Value bodyWeight;
               DateUtils.Value skeletalMuscleRatio;
               sb = new StringBuilder("受信データ ");
               log = sb.append(page.measureList.size()).append("件").toString();
               this.log(LogMessages.formatLogMessage("受信データ解析開始", log));
               List storedData = (List) this.result.getData();
               Iterator iterator = page.measureList.iterator();

               while (iterator.hasNext()) {
                  MeasureResponse.MeasureEntry measureEntry = (MeasureResponse.MeasureEntry) iterator.next();
                  // Collects problems across the date and all six values, so every bad field of
                  // the entry is logged before the single FAIL_OTHER below.
                  boolean hasError = false;

                  // A date that cannot be formatted leaves measureDate empty and marks the entry
                  // as failed.
                  try {
                     measureDate = DateUtils.formatCompactDateTime(measureEntry.measureDeviceDateFrom);
                  } catch (Exception e) {
                     measureDate = "";
                     StringBuilder message = new StringBuilder("unknown measureDeviceDateFrom type. ");
                     this.result.addErrorLog(message.append(measureEntry.measureDeviceDateFrom.toString()).toString());
                     hasError = true;
                  }

                  // Each value is parsed in its own try, so one bad field does not skip the checks
                  // of the others; a failed parse leaves that value null.
                  DateUtils.Value parsed;
                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.bodyFatPercentage);
                  } catch (Exception e) {
                     bodyFatPercentage = null;
                     StringBuilder message = new StringBuilder("unknown bodyFatPercentage type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.bodyFatPercentage.toString()).toString());
                     hasError = true;
                     parsed = bodyFatPercentage;
                  }
                  bodyFatPercentage = parsed;

                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.visceralFat);
                  } catch (Exception e) {
                     visceralFat = null;
                     StringBuilder message = new StringBuilder("unknown visceralFat type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.visceralFat.toString()).toString());
                     hasError = true;
                     parsed = visceralFat;
                  }
                  visceralFat = parsed;

                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.bmr);
                  } catch (Exception e) {
                     bmr = null;
                     StringBuilder message = new StringBuilder("unknown bmr type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.bmr.toString()).toString());
                     hasError = true;
                     parsed = bmr;
                  }
                  bmr = parsed;

                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.bodyAge);
                  } catch (Exception e) {
                     bodyAge = null;
                     StringBuilder message = new StringBuilder("unknown bodyAge type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.bodyAge.toString()).toString());
                     hasError = true;
                     parsed = bodyAge;
                  }
                  bodyAge = parsed;

                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.bodyWeight);
                  } catch (Exception e) {
                     bodyWeight = null;
                     StringBuilder message = new StringBuilder("unknown bodyWeight type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.bodyWeight.toString()).toString());
                     hasError = true;
                     parsed = bodyWeight;
                  }
                  bodyWeight = parsed;

                  try {
                     parsed = DateUtils.parseValue(measureEntry.bodyIndexList.skeletalMuscleRatio);
                  } catch (Exception e) {
                     StringBuilder message = new StringBuilder("unknown skeletalMuscleRatio type. ");
                     this.result.addErrorLog(message.append(measureEntry.bodyIndexList.skeletalMuscleRatio.toString()).toString());
                     hasError = true;
                     parsed = null;
                  }
                  skeletalMuscleRatio = parsed;

                  // Each parsed value must report the unit type its check accepts, and
                  // bodyFatPercentage and skeletalMuscleRatio both use isUnitType61584. A null
                  // value skips its unit check.
                  StringBuilder unitMessage;
                  if (bodyFatPercentage != null && !bodyFatPercentage.isUnitType61584()) {
                     unitMessage = new StringBuilder("bodyFatPercentage no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.bodyFatPercentage.toString()).toString());
                     hasError = true;
                  }
                  if (visceralFat != null && !visceralFat.isUnitTypeZero()) {
                     unitMessage = new StringBuilder("visceralFat no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.visceralFat.toString()).toString());
                     hasError = true;
                  }
                  if (bmr != null && !bmr.isUnitType16387()) {
                     unitMessage = new StringBuilder("bmr no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.bmr.toString()).toString());
                     hasError = true;
                  }
                  if (bodyAge != null && !bodyAge.isUnitType61568()) {
                     unitMessage = new StringBuilder("bodyAge no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.bodyAge.toString()).toString());
                     hasError = true;
                  }
                  if (bodyWeight != null && !bodyWeight.isUnitType8195()) {
                     unitMessage = new StringBuilder("bodyWeight no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.bodyWeight.toString()).toString());
                     hasError = true;
                  }
                  if (skeletalMuscleRatio != null && !skeletalMuscleRatio.isUnitType61584()) {
                     unitMessage = new StringBuilder("skeletalMuscleRatio no support unit. ");
                     this.result.addErrorLog(unitMessage.append(measureEntry.bodyIndexList.skeletalMuscleRatio.toString()).toString());
                     hasError = true;
                  }
                  // One failed entry ends the whole read with FAIL_OTHER. Entries of this page
                  // added before it stay in results but are not published, because
                  // setDataWithoutSort below is never reached.
                  if (hasError) {
                     this.finishWithStatus(Result.Status.FAIL_OTHER);
                     return;
                  }

                  try {
                     // bmr is cut to a whole number (1450.9 gives 1450), bodyWeight is cut to two
                     // decimals (65.478 gives 65.47), and bodyAge drops its fraction through
                     // intValue. The other values pass through as doubles, and absent values stay
                     // null.
                     ResultBodyCompositionData data = new ResultBodyCompositionData(measureDate,
                        bodyFatPercentage != null ? Double.valueOf(bodyFatPercentage.value.doubleValue()) : null,
                        visceralFat != null ? Double.valueOf(visceralFat.value.doubleValue()) : null,
                        bmr != null ? Integer.valueOf(bmr.value.setScale(0, RoundingMode.DOWN).intValue()) : null,
                        bodyAge != null ? Integer.valueOf(bodyAge.value.intValue()) : null,
                        bodyWeight != null ? Double.valueOf(bodyWeight.value.setScale(2, RoundingMode.DOWN).doubleValue()) : null,
                        null,
                        skeletalMuscleRatio != null ? Double.valueOf(skeletalMuscleRatio.value.doubleValue()) : null);
                     // The device's measureDateFrom in milliseconds becomes a fixed-width string
                     // that collectSortedData uses only as a tie-breaker.
                     String timestamp = this.formatTimestamp(measureEntry.measureDateFrom);
                     this.results.add(new MeasurementEntry(data, timestamp));
                  } catch (OutOfMemoryError oom) {
                     this.result.setData(new ArrayList());
                     this.result.addErrorLog(oom.toString());
                     this.finishWithStatus(Result.Status.FAIL_OTHER);
                     return;
                  }
               }

               // The full accumulated list, with all earlier pages, is re-sorted and published
               // after every page, so the result is complete whenever the read stops.
               this.result.setDataWithoutSort(this.collectSortedData());
               // A null or empty nextPaginationKey marks the last page; otherwise the next request
               // is sent and this callback runs again.
               if (page.nextPaginationKey != null && !page.nextPaginationKey.equals("")) {
                  sb = new StringBuilder("paginate key =  ");
                  log = sb.append(page.nextPaginationKey).toString();
                  this.log(LogMessages.formatLogMessage("次ページ受信", log));
                  this.fetchPage(page.nextPaginationKey);
               } else {
                  sb = new StringBuilder("次ページ無し。合計 ");
                  log = sb.append(storedData.size()).append(" 件受信").toString();
                  this.log(LogMessages.formatLogMessage("受信完了", log));
                  this.finishWithStatus(Result.Status.SUCCESS);
               }
            }
         }
      }
   }

   /**
    * Delegates validation to a BloodPressureRequest built from this object's state. The checks run
    * left to right and stop at the first one that fails.
    */
   @Override
   protected boolean checkParameters(String from, String to, final IGetBodyCompositionCallback callback) {
      BloodPressureRequest request = new BloodPressureRequest(this,
         this.activity, this.authParams,
         this.prefKeys, from, to, callback);

      return request.checkCredentials() && request.checkParamLength(5)
         && request.checkParamRange(3) && request.checkAccessToken() && request.checkRefreshToken() && request.checkRecord();
   }

   /**
    * Starts an asynchronous read and returns true at once, with the outcome delivered later
    * through finishWithStatus. startDate, endDate and host must be set here before fetchPage uses
    * them.
    */
   @Override
   protected boolean readBodyComposition(String from, String to, final IGetBodyCompositionCallback callback) {
      this.log("Start getBloodPressure");
      this.startDate = from;
      this.endDate = to;
      // This default host is used unless authParams has a non-empty entry at index 5.
      this.host = "data-stg-jp.omronconnect.mobi";
      // The size check comes first so that a list of five or fewer entries does not throw.
      if (5 < this.authParams.size() && CommonUtils.isNotEmpty(this.authParams.get(5))) {
         this.host = this.authParams.get(5);
      }
      this.fetchPage(null);
      return true;
   }

   /**
    * Pairs converted data with its formatted device timestamp, so sorting can break ties without
    * changing ResultBodyCompositionData.
    */
   private static class MeasurementEntry {
      final ResultBodyCompositionData data;
      final String timestamp;

      MeasurementEntry(ResultBodyCompositionData data, String timestamp) {
         this.data = data;
         this.timestamp = timestamp;
      }
   }
}
