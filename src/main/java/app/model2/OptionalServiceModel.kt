package app.model2

import app.health.BrowserType
import app.health.ExternalApp
import app.health.ScreenCode
import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService

/**
 * オプションサービスモデルクラス
 *
 * サービスオプション情報を保持するデータクラス
 */
data class OptionalServiceModel(
  // システム区分
  var optionService : ScreenCode? ,
  // オプションサービスURL
  var serviceUrl : String? ,
  // オプションサービス起動アプリ
  var serviceApp : ExternalApp? ,
  // ブラウザ区分
  var serviceUrlFlag : BrowserType? ,
  // タイトル
  var serviceUrlTitle : String? ,
  // UA
  var serviceUrlUA : String?
) : Serializable {
  /**
   * コンストラクタ（サービスオプション組織情報Entity）
   *
   * @param optServiceEntity サービスオプション組織情報Entity
   */
  constructor(optServiceEntity : OrganizationOptionServiceEntity) : this(
    optionService = ScreenCode.LOOKUP.fromValue(optServiceEntity.serviceCd) ,
    serviceUrl = optServiceEntity.serviceUrl ,
    serviceApp = ExternalApp.LOOKUP.fromServiceApp(optServiceEntity.serviceApp) ,
    serviceUrlFlag = BrowserType.LOOKUP.fromCode(optServiceEntity.serviceUrlFlag) ,
    serviceUrlTitle = optServiceEntity.serviceUrlTitle ,
    serviceUrlUA = optServiceEntity.serviceUrlUA
  )

  /**
   * コンストラクタ（AP-CA-175 オプションサービス情報レスポンス ）
   * @param ca175OptionService CA175OptionService
   */
  constructor(ca175OptionService : CA175OptionService) : this(
    optionService = ScreenCode.LOOKUP.fromValue(ca175OptionService.optionServiceCd) ,
    serviceUrl = ca175OptionService.optionServiceUrl ,
    serviceApp = ExternalApp.LOOKUP.fromServiceApp(ca175OptionService.optionServiceApp) ,
    serviceUrlFlag = BrowserType.LOOKUP.fromCode(ca175OptionService.optionServiceUrlFlag) ,
    serviceUrlTitle = ca175OptionService.optionServiceUrlTitle ,
    serviceUrlUA = ca175OptionService.optionServiceUrlUA
  )

  /**
   * 該当のオプションサービスタイプを取得する
   * @return システム分類
   */
  val optionServiceType : ScreenCode?
    get() = optionService
}
