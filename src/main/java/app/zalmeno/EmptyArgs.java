package app.zalmeno;

/**
 * Has no members; ActionZalmeNoToPaymentMethod never reads its parameter of this type.
 */
public class EmptyArgs {
}
