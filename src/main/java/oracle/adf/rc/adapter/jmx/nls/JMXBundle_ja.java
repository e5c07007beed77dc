/*
 * Supplies the Japanese translations of the JMX adapter's messages, which ResourceBundle.getBundle
 * selects for Japanese locales of the JMXBundle family. It extends ListResourceBundle directly
 * instead of JMXBundle, so it keeps its own key constants.
 */
package oracle.adf.rc.adapter.jmx.nls;

import java.util.ListResourceBundle;

/**
 * JMXBundle_ja
 */
public class JMXBundle_ja extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle through this public no-argument constructor.
     */
    public JMXBundle_ja()
    {
    }

    /**
     * Returns the contents of the ListResourceBundle
     * 
     * @return a two dimensional array of <code>Object</code>
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys match the base JMXBundle table except FILE_EXCEPTION_DEFAULT_MSG; when loaded through
     * getBundle, that key resolves through the parent bundle to the English text.
     */
    static final Object[][] contents = {
        { "PROVIDER_NAME", "JMX" },
        { "PROVIDER_DESCRIPTION", "JMX接続用リソース・カタログ・アダプタです" },
        { "PANEL_TITLE", "JMXファイル・システム接続" },
        { "PANEL_INSTRUCTIONS", "JMX注釈 .... このプロバイダがルートとして公開する必要があるディレクトリへのパスを指定します" },
        { "ROOT_PATH_PROMPT", "JMXパス" },
        { "ROOT_PATH_HELP", "JMX このプロバイダ・インスタンスによって公開される必要があるディレクトリへの完全修飾パスを入力します" },
        { "ROOT_PATH_HINT", "JMX 接続のルート・ディレクトリへのパス" },
        { "FILE_SKIPPED_IN_SEARCH", "JMX 検索中に例外が発生しました。ファイルは無視されました。ファイル=[{0}]" },
        { "CAUGHT_EXCEPTION", "JMX 例外を検出し処理しました" },
        { "INVALID_FILE_PROVIDER_REFERENCE", "JMX 参照からのファイル・システム接続の再作成に失敗しました。接続=[{0}] エラー=[{1}]" }
    };

    // Bundle message keys...
    public static final String PROVIDER_NAME = "PROVIDER_NAME"; // NOI18N
    /**
     * Each constant must equal a key in the table above.
     */
    public static final String PROVIDER_DESCRIPTION = "PROVIDER_DESCRIPTION"; // NOI18N
    public static final String PANEL_TITLE = "PANEL_TITLE"; // NOI18N
    public static final String PANEL_INSTRUCTIONS = "PANEL_INSTRUCTIONS"; // NOI18N
    public static final String ROOT_PATH_PROMPT = "ROOT_PATH_PROMPT"; // NOI18N
    public static final String ROOT_PATH_HELP = "ROOT_PATH_HELP"; // NOI18N
    public static final String ROOT_PATH_HINT = "ROOT_PATH_HINT"; // NOI18N
    public static final String FILE_SKIPPED_IN_SEARCH = "FILE_SKIPPED_IN_SEARCH"; // NOI18N
    public static final String CAUGHT_EXCEPTION = "CAUGHT_EXCEPTION"; // NOI18N
    public static final String INVALID_FILE_PROVIDER_REFERENCE = "INVALID_FILE_PROVIDER_REFERENCE"; // NOI18N
}
