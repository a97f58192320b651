// Stand-in for Luban (top.zibin.luban.CompressionPredicate): decides per path whether an image is
// compressed; a refused image is handed back as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
