/*
 * Supplies the Japanese counterparts of the JMX connection dialog texts, using the same
 * index-keyed ArrayResourceBundle layout as the English bundle. Its 75 int constants repeat the
 * English values exactly, and getContents returns a private array whose element n translates
 * English element n. Keeping the two files aligned position by position is what lets one constant
 * select the matching text in either locale. Inserting or dropping an element here shifts every
 * later lookup by one.
 */
package oracle.jdevimpl.connection.jmx.dialogs.res;

import oracle.ide.util.ArrayResourceBundle;

public final class JMXConnBundle_ja extends ArrayResourceBundle {
  /**
   * The icon paths at 0 and 1 are copied unchanged from the English bundle, because file names are
   * not translated.
   */
  public static final int CONNECTION_NEW_GALLERY_ICON    = 0;
  public static final int CONNECTION_HEADER_ICON         = 1;
  public static final int CONNECTION_CR_TITLE            = 2;
  public static final int CONNECTION_EDIT_TITLE          = 3;
  public static final int CONNECTION_DLG_DESCRIPTION     = 4;
  public static final int NEW_GALLERY_SHORT_LABEL        = 5;
  /**
   * Element 6 keeps the two newline characters of the English text, so the blank line between its
   * sentences survives translation.
   */
  public static final int NEW_GALLERY_LONG_LABEL         = 6;
  public static final int CREATE_WINDOW_TITLE            = 7;
  public static final int CONNECTION_CREATE_IN_LABEL     = 8;
  public static final int CONNECTION_EXISTS_IN           = 9;
  public static final int CONNECTION_APPLICATION         = 10;
  public static final int CONNECTION_PALETTE             = 11;
  /**
   * Japanese labels append the English mnemonic letter in parentheses, as in "接続のテスト(&T)" for
   * index 12, so the keyboard shortcut is the same in both locales.
   */
  public static final int BUTTON_TEST                    = 12;
  public static final int CONNECTION_STATUS              = 13;
  public static final int CONNECTION_ERROR_TITLE         = 14;
  public static final int CONNECTION_DUPLICATE_NAME      = 15;
  /**
   * Element 16 keeps the two trailing ASCII spaces after the Japanese full stop, matching the
   * English value character for character at its end.
   */
  public static final int CONNECTION_INVALID_NAME        = 16;
  public static final int CONNECTION_NAME                = 17;
  public static final int CONNECTION_USERNAME            = 18;
  public static final int CONNECTION_PASSWORD            = 19;
  public static final int CONNECTION_SERVER_TYPE         = 20;
  public static final int CONNECTION_SAVE_PASSWORD       = 21;
  public static final int CONNECTION_CLIENT_LIBRARY      = 22;
  public static final int CONNECTION_PROTOCOL            = 23;
  public static final int CONNECTION_PORT                = 24;
  public static final int CONNECTION_HOSTNAME            = 25;
  public static final int CONNECTION_URL_PATH            = 26;
  /**
   * Element 27 translates only the "e.g." prefix; the path after it is identical to the English
   * example.
   */
  public static final int CONNECTION_URL_PATH_EXAMPLE    = 27;
  public static final int CONNECTION_PROTOCOL_PROVIDER_PKG = 28; 
  public static final int CONNECTION_PROTOCOL_PROVIDER_JAR = 29; 
  public static final int CONNECTION_LOOKUP_SERVICE_TYPE = 30; 
  public static final int CONNECTION_CONTEXT_FACTORY     = 31; 
  public static final int CONNECTION_PROVIDER_URL        = 32; 
  public static final int CONNECTION_SECURITY_PRINCIPAL  = 33; 
  public static final int CONNECTION_SECURITY_CREDENTIALS = 34; 
  public static final int CONNECTION_AGENT_NAME          = 35; 
  public static final int BUTTON_JAR_BROWSER             = 36;
  /**
   * Server names 37 to 39 keep the product names in Latin script and translate only the word for
   * server.
   */
  public static final int SERVER_TYPE_WLS                = 37;
  public static final int SERVER_TYPE_WAS                = 38;
  public static final int SERVER_TYPE_JBOSS              = 39;
  /**
   * Provider packages 40 to 42 are Java package names, copied verbatim from the English entries.
   */
  public static final int PROTOCOL_PROVIDER_PKG_WLS      = 40;
  public static final int PROTOCOL_PROVIDER_PKG_WAS      = 41;
  public static final int PROTOCOL_PROVIDER_PKG_JBOSS    = 42;
  /**
   * Elements 43 to 45 translate the three authentication choices in the same order as English, so
   * index 44 is still the Basic option.
   */
  public static final int AUTH_TYPE_NONE                 = 43;
  public static final int AUTH_TYPE_BASIC                = 44;
  public static final int AUTH_TYPE_DIGEST               = 45;
  public static final int INVALID_CONNECTION_NAME        = 46;
  public static final int CONNECTION_NAME_MESSAGE        = 47;
  public static final int INVALID_CONNECTION_ENDPOINT    = 48;
  public static final int CONNECTION_ENDPOINT_MESSAGE    = 49;
  public static final int INVALID_CONNECTION             = 50;
  public static final int CONNECTION_INVALID_MESSAGE     = 51;
  public static final int CONNECTION_EXIST               = 52;
  public static final int CONNECTION_EXIST_MESSAGE       = 53;
  public static final int FAILED_SOURCE_MESSAGE          = 54;
  public static final int BAD_CONNECTION                 = 55;
  public static final int BAD_CONNECTION_TITLE           = 56;
  public static final int AUTHENTICATION_REQUIRED        = 57;
  public static final int SOURCE_NOT_FOUND               = 58;
  public static final int BAD_REQUEST                    = 59;
  public static final int SERVICE_UNAVAILABLE            = 60;
  public static final int EDIT_CONNECTION                = 61;
  public static final int EDIT_CONNECTION_TITLE          = 62;
  public static final int EDIT_CONNECTION_DESC           = 63;
  public static final int EDIT_CONNECTION_ENDPOINT       = 64;
  public static final int EDIT_URL_ATTRIBUTE             = 65;
  public static final int URL_ATTRIBUTE_CHANGED          = 66;
  public static final int MESSAGE_JMX_JAR_URL_FILTER     = 67;
  public static final int TEST_JMX_CONNECTION            = 68;
  public static final int TEST_INSTRUCTIONS              = 69;
  /**
   * As in English, 70 and 71 duplicate the texts of 12 and 13 under separate keys.
   */
  public static final int TEST_CONNECTION_LABEL          = 70;
  public static final int TEST_STATUS_LABEL              = 71;
  public static final int TEST_MISSING_URL               = 72;
  public static final int TEST_URLCONN_INVALID           = 73;
  /**
   * The highest index is 74, the same as in English, so this array also needs exactly 75 elements.
   */
  public static final int TEST_URLCONN_VALID             = 74;


  /**
   * Returns the shared static array directly on every call.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Each element must sit at the same position as its English source. For example, element 12 here
   * and element 12 in the English bundle are both the Test Connection button label.
   */
  private static final Object[] contents = 
    {
      "images/jmxconnection.png",
      "images/jmxconnection_header.png",
      "JMX接続の作成",
      "JMX接続の編集",
      "MBeanサーバーへのJMX接続を構成します。",
      "JMX接続",
      "JMX接続の作成ダイアログを起動し、JMXサーバーへの接続を作成します。\n\nこのオプションは常に有効です。",
      "JMX接続の作成",
      "接続の作成場所:",
      "接続のある場所:",
      "アプリケーション・リソース(&A)",
      "リソース・パレット(&R)",
      "接続のテスト(&T)",
      "ステータス:",
      "エラー",
      "接続名はすでに存在します。一意の名前を入力してください。",
      "接続名が無効です。  ",
      "接続名(&N):",
      "ユーザー名(&U):",
      "パスワード(&P):",
      "サーバー・タイプ(&S):",
      "パスワードの保存(&V)",
      "クライアント・ライブラリ名(&B):",
      "プロトコル(&C):",
      "ポート(&O):",
      "ホスト名(&M):",
      "URLプロバイダのパス(&L):",
      "例: /jndi/weblogic.management.mbeanservers.runtime", 
      "プロバイダ・パッケージ(&V):",
      "プロトコル・プロバイダJAR(&J):",
      "参照サービス・タイプ(&L):",
      "コンテキスト・ファクトリ(&F):",
      "プロバイダのURL:",
      "セキュリティ・プリンシパル:",
      "セキュリティ資格証明:",
      "エージェント名:",
      "参照(&E)...",
      "Weblogicサーバー",
      "IBM Websphereアプリケーション・サーバー",
      "JBossサーバー",
      "weblogic.management.remote",
      "com.ibm.ws.naming",
      "org.jboss.mx.remoting.service",
      "なし",
      "基本",
      "ダイジェスト",
      "無効な接続名。Java変数ネーミング規則に準拠させてください。",
      "有効な接続名を入力してください。",
      "無効な接続エンドポイントです。",
      "接続の有効なエンドポイントを入力してください。",
      "接続が無効です。",
      "データ・ソースへのアクセスに失敗しました。",
      "接続はすでに存在します。別の接続名を指定してください。",
      "接続は存在します。",
      "指定したソースは使用できません。",
      "指定した接続の検出に失敗しました。",
      "接続が見つかりません。",
      "認証が必要です。",
      "ソースが見つかりません。",
      "リクエストが無効です。",
      "サービスは使用できません。",
      "接続の編集(&C)...", 
      "接続", 
      "サーバーのJMX認証詳細を指定してください", 
      "エンドポイントが変更されたか、構造が変更されました。既存のアプリケーションに影響を与える可能性があります。",
      "属性が変更されたか、構造が変更されました。既存のアプリケーションに影響を与える可能性があります。",
      "属性が変更されました。",
      "プロトコル・プロバイダのJARファイル",
      "接続のテスト中...",
      "指定された情報でJMX接続を正常に確立できるかどうかを確認するには、「接続のテスト」をクリックします。",
      "接続のテスト(&T)", 
      "ステータス:", 
      "必須パラメータのエンドポイントURLがありません。",
      "URL接続の確立に失敗しました。有効なURL接続を確立できることを確認してください。",
      "接続が正常に確立されました。"
  };
}
