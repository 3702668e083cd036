package gson.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;

/**
 * 自定义解析接口
 *
 */

public interface CustomJsonParser<T> {
	/**
	 * 定制解析过程
	 * @param gson Gson instance
	 * @param json JsonElement
	 * @return instance of T
	 * @throws IOException custom exception in UI
	 */
	public T customJsonParse(Gson gson, JsonElement json) throws IOException;
}
