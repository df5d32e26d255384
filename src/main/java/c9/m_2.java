package c9;

public abstract class m_2 extends r9.l_2 {
    public m_2(int kind) {
        super(kind);
    }
}
