/*
 * Serves Bundle's English table when ResourceBundle resolves an English locale.
 */
package oracle.adf.ideinternal.jmxdc.res;

public class Bundle_en extends Bundle {
}
