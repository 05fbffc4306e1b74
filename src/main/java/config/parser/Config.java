package config.parser;

import app.node.Node;
import java.util.List;
import textutil.Cursor;

public class Config {
    public Node root;

    /**
     * 构造节点
     *
     * @param root 根节点
     */
    public Config(Node root) {
        // Constructors call load, loadFrom and setRoot, which is why those are final; an override
        // would run before subclass fields are set.
        setRoot(root);
    }

    public List<Node> getChildren() {
        // Unlike getNode and getRoot, this returns null rather than Node.EMPTY when there is no
        // root.
        return null != root ? root.getChildren() : null;
    }

    /**
     * 构造节点
     *
     * @param configText 配置文本
     */
    public Config(String configText) throws ParseException {
        load(configText);
    }

    /**
     * 构造节点
     *
     * @param src 字符源
     */
    public Config(Cursor src) throws ParseException {
        loadFrom(src);
    }

    /**
     * 取得子节点
     *
     * @param name 子节点名称
     * @return 子节点, 无根节点则返回 EMPTY
     */
    public Node getNode(String name) {
        return null != root ? root.getChild(name) : Node.EMPTY;
    }

    /**
     * 加载节点
     *
     * @param configText 配置内容
     */
    public final void load(String configText) throws ParseException {
        // The root is replaced only after parsing succeeds; a ParseException leaves the previous
        // root in place.
        Node rt = ConfigParser.parseConfigText(configText);
        setRoot(rt);
    }

    /**
     * 加载节点
     *
     * @param src 字符源
     */
    public final void loadFrom(Cursor src) throws ParseException {
        Node rt = ConfigParser.parseConfigSource(src);
        setRoot(rt);
    }

    /**
     * 设置根节点
     *
     * @param node 根节点
     */
    public final void setRoot(Node node) {
        root = node;
    }

    /**
     * 取得根节点
     *
     * @return 根节点
     */
    public Node getRoot() {
        return null != root ? root : Node.EMPTY;
    }

    /**
     * 转换成字符串
     */
    @Override
    public String toString() {
        return getRoot().toString();
    }
}
