package c9;

public abstract class f_2 extends r9.l_2 {
    public f_2(int kind) {
        super(kind);
    }
}
