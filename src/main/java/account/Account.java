package account;

/** The account (plans) answer. */
public class Account {

}
