package unnamed;

/** An extra reward an ad grants beyond its usual one, handed to the listeners that take it. */
public class ExtraReward {
}
