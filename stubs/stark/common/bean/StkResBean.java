// Stand-in for the vendor framework's resource item of the resource API: a named audio URL.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
