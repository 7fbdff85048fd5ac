// Stand-in for the vendor framework's tag of the resource API: a tag, known by its hash id.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;

    public String getHashid() {
        return hashid;
    }
}
