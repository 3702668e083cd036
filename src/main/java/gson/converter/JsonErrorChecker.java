/*
 * Inspects a parsed response tree for a server error before conversion. A root that is not an
 * object becomes an IOException, and an error member holding an object becomes a
 * ServerLogicException with its code and message.
 */
package gson.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.AppLog;

import com.google.gson.JsonParseException;
import com.velnodor.base.net.utils.NetExceptionUtils;

import java.io.IOException;

public class JsonErrorChecker {

	/**
	 * Check the 'error' node firstly. Using in GsonConverter
	 *
	 * @param json JsonElement
	 * @throws java.io.IOException Throw the userException of JsonParseException
	 */
	public static void checkForError(JsonElement json) throws IOException {
		if (!json.isJsonObject()) {
			throw new IOException("Parse exception converting JSON to object", new JsonParseException("Root is not JsonObject"));
		}

		JsonObject jsonObject = json.getAsJsonObject();
		// 返回错误情况的处理逻辑
		if (jsonObject.has("error")) {
			JsonElement error = jsonObject.get("error");
			throwServerError(error);
		}
	}

	/**
	 * 根据 code，message 解析成服务器逻辑定义的错误异常。
	 *
	 * @param error JsonElement
	 * @throws NetExceptionUtils.ServerLogicException 服务器逻辑错误。
	 */
	public static void throwServerError(JsonElement error) throws NetExceptionUtils.ServerLogicException {
		// A non-object error value, such as a string or JSON null, throws nothing, so the response
		// is converted as usual.
		if (error == null) return;

		if (error.isJsonObject()) {

			JsonObject errorObject = error.getAsJsonObject();

			// When the members are absent the defaults apply: {"message":"x"} throws with code 400
			// and message "x", and {} throws with code 400 and an empty message.
			int code = 400;
			if (errorObject.has("code")) {
				// A code that is not numeric makes getAsInt throw before any ServerLogicException
				// is built.
				code = errorObject.get("code").getAsInt();
			}

			String message = "";
			if (errorObject.has("message")) {
				message = errorObject.get("message").getAsString();
			}

			// Logged before throwing, so the code and message are recorded even if a caller
			// swallows the exception.
			AppLog.log("convertErrorElement,code:" + code + ",message:" + message);

			throw new NetExceptionUtils.ServerLogicException(code, message);
		}
	}
}
