// Stand-in for measurement's consent sources, each written in the consent string as its char t.
package e6;

public enum i_2 {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char t;

    i_2(char t) {
        this.t = t;
    }
}
