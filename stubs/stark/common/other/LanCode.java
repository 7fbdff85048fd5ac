// Stand-in for the vendor framework's language codes (the translator's languages).
package stark.common.other;

public enum LanCode {
    AUTO, EN, ZH, CHT
}
