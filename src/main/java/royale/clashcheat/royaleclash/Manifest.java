package royale.clashcheat.royaleclash;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "royale.clashcheat.royaleclash.permission.C2D_MESSAGE";
    }
}
