package app.model;

/**
 * 登录凭证
 */
public class SessionToken {
}
