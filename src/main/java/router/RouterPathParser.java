/*
 * Checks router paths and turns them into URI objects, and takes a path's first segment as a
 * module prefix. Every failure in parse is printed and rethrown as a RuntimeException that starts
 * with the path.
 */
package router;

import java.awt.geom.IllegalPathStateException;
import java.net.URI;

public class RouterPathParser {

    /**
     * 生成跳转路径中的URI对象
     * @param path 目标路径
     * @return URI对象
     */
    public static URI parse(String path){
        try {
            if(path == null || path.length() == 0){
                // Caught below like any other failure, including a syntax error from URI.create,
                // and rethrown as a RuntimeException with the path and message.
                throw new NullPointerException(
                        "The router path require non null and non empty!"
                );
            }
            URI pathUri = URI.create(path);

            // 判断上面create过程中是否提取出了hostname
            boolean isHostEmpty = pathUri.getHost() == null;

            // hostname与scheme须同时存在或同时缺失，且路径须符合格式
            boolean isSchemeEmpty = pathUri.getScheme() == null;
            if(isHostEmpty != isSchemeEmpty
                    || !pathUri.getPath().matches("/*[a-zA-Z][a-zA-Z0-9-_]*+(/[a-zA-Z0-9-_]+/?)*")){
                throw new IllegalPathStateException("The router path format error!");
            }
            return pathUri;
        }
        catch (Exception e){
            RuntimeException re = new RuntimeException(path + " " + e.getMessage());
            re.printStackTrace();
            throw re;
        }
    }

    /**
     * 去掉path中的(.)后按"/"切分，取第一段作为模块前缀名，第一段为空时取第二段
     * 本地地址 /account/userInfo --> account
     */
    public static String firstSegment(String path) {
        if(path == null){
            return null;
        }

        path = path.replace(".","");

        String paths[] = path.split("/");
        if(paths[0] == null || paths[0].length() == 0){
            // For /account/userInfo the split gives an empty first part, so account is returned;
            // an empty input splits to one part, and paths[1] then throws
            // ArrayIndexOutOfBoundsException.
            return paths[1];
        }
        return paths[0];
    }

}
