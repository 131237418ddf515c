/*
 * An AspectJ aspect that traces a run of Programa.executar. The list of steps is reset when the
 * run starts. While and IfThenElse commands are recorded before they execute, and all other
 * commands and every declaration are recorded after they return, using the environment they
 * return. When the program returns, the steps that are not declarations, sequences or compound
 * declarations are printed with their operational text and snapshot. The full list is then handed
 * to Demo.
 */
package semantics;

import br.evveza.plp.semanticanalyser.demo.Demo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

import plp.imperative1.Programa;
import plp.imperative1.command.Comando;
import plp.imperative1.command.ComandoDeclaracao;
import plp.imperative1.command.IfThenElse;
import plp.imperative1.command.SequenciaComando;
import plp.imperative1.command.While;
import plp.imperative1.declaration.Declaracao;
import plp.imperative1.declaration.DeclaracaoComposta;
import plp.imperative1.memory.AmbienteExecucaoImperativa;
import plp.imperative1.memory.ListaValor;

@Aspect
public class Semantics
{
	/**
	 * Steps are appended in execution order; each run of Programa.executar starts a fresh sequence.
	 */
	List<SemanticEnvironment> sequenciaExecucao = new ArrayList<SemanticEnvironment>();	
    
    @Pointcut(value="execution(* plp.imperative1.Programa.executar(..))",argNames="")
    void meaning(){ }
	
	@Pointcut(value = "execution(* plp.imperative1.command.Comando.executar(..))",argNames="")
	void execute() {
	}
	
	@Pointcut(value = "execution(* plp.imperative1.declaration.Declaracao.elabora(..))",argNames="")
	void elaborate() {
	}

	/**
	 * Replaces the step list at each program start, so runs do not mix.
	 */
	@Before(value = "(target(programa) && (args(ambiente) && meaning()))",argNames="programa,ambiente")
	public void beforeMeaning(Programa programa, AmbienteExecucaoImperativa ambiente) {	
		sequenciaExecucao = new ArrayList<SemanticEnvironment>();
	}
	
	@AfterReturning(pointcut = "meaning()", returning = "saida",argNames="saida")
	public void afterReturningMeaning(ListaValor saida) {
		System.out.println("Denotational semantics");
		
		for (SemanticEnvironment se: sequenciaExecucao) {
			Semantic semantic = se.getSemantic();
			// Não mostrar as declarações e comandos compostos no script operacional
			if(!(semantic instanceof ComandoDeclaracao) && !(semantic instanceof SequenciaComando) && !(semantic instanceof DeclaracaoComposta)) {
				System.out.println(semantic.operational());
				System.out.println(se.getEnvironment());	
			}			
		}		
		// Receives every recorded step, including the ones not printed.
		new Demo(sequenciaExecucao);
	}
	
	/**
	 * These two command kinds are recorded on entry, so the snapshot shows the state before they
	 * run. The store is turned into a string at this point.
	 */
	@Before(value = "(target(comando) && (args(ambiente) && execute()))",argNames="comando,ambiente")
	public void beforeExecute(Comando comando, AmbienteExecucaoImperativa ambiente) {	
		if (comando instanceof While || comando instanceof IfThenElse) {			
			sequenciaExecucao.add(new SemanticEnvironment(new Environment(ambiente.getPilha().toString(), ambiente.getEntrada(), ambiente.getSaida()), comando));
		}
	}
	
	/**
	 * Runs for every command except While and IfThenElse. The snapshot uses the environment
	 * returned by executar, and AspectJ applies this advice only when that value is an
	 * AmbienteExecucaoImperativa.
	 */
	@AfterReturning(pointcut = "(target(comando) && execute())", returning = "ambiente",argNames="comando,ambiente")
	public void afterReturningExecute(Comando comando,AmbienteExecucaoImperativa ambiente) {	
		if (!(comando instanceof While) && !(comando instanceof IfThenElse)) {			
			sequenciaExecucao.add(new SemanticEnvironment(new Environment(ambiente.getPilha().toString(),ambiente.getEntrada(),ambiente.getSaida()), comando));
		}
	}
	
	/**
	 * Records every declaration after elaboration, using the environment that elabora returns.
	 */
	@AfterReturning(pointcut = "(target(declaracao) && elaborate())", returning = "ambiente",argNames="declaracao,ambiente")
	public void afterReturningElaborate(Declaracao declaracao,AmbienteExecucaoImperativa ambiente) {
		sequenciaExecucao.add(new SemanticEnvironment(new Environment(ambiente.getPilha().toString(),ambiente.getEntrada(),ambiente.getSaida()), declaracao));
	}
}
