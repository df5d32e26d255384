package c9;

public abstract class d_2 extends r9.l_2 {
    public d_2(int kind) {
        super(kind);
    }
}
